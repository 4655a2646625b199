/*
 * Lets a view be dragged with one finger inside the bounds of a parent view. registerDragAction
 * installs a TouchListener on the dragged view. On each move, that listener shifts the view's
 * edges by the finger's raw screen offset and clamps them to the parent's size. It then calls
 * setViewLocation, which repositions the view through margins. An optional delay means the finger
 * must stay down for that many milliseconds before any move takes effect.
 */
package com.fendetix.ledger.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * view 拖动工具
 */
public class DragViewUtil {
    /**
     * 注册拖动事件，立即生效
     * @param dragView 需要拖动的view
     * @param parentView 限制拖动范围的父view
     */
    public static void registerDragAction(View dragView, View parentView) {
        // A delay of 0 makes haveDelay false, so dragging is allowed from the press onward.
        registerDragAction(dragView, parentView, 0);
    }

    /**
     * 注册拖动事件
     * @param dragView 需要拖动的view
     * @param parentView 限制拖动范围的父view
     * @param time 如果大于0，则按下超过time毫秒后才能进行拖动
     */
    public static void registerDragAction(View dragView, View parentView, long time) {
        // This replaces any touch listener already set on dragView, and each call creates a new
        // listener with its own state.
        dragView.setOnTouchListener(new TouchListener(time, parentView));
    }


    /**
     * 设置view的位置
     * @param view 需要设置的view
     * @param left 相当于屏幕左上角坐标的left
     * @param top 相当于屏幕左上角坐标的top
     * @param right 相当于屏幕左上角坐标的right
     * @param bottom 相当于屏幕左上角坐标的bottom
     */
    private static void setViewLocation(View view, int left, int top, int right, int bottom) {
        // The width and height come from the edge coordinates, so the view keeps its size when
        // both edges are shifted by the same offset.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(right - left, bottom - top);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        View parentView = (View)view.getParent();
        // Pinning all four parent edges and setting margins fixes the position. For example, with
        // a parent 500 wide, left 100 and right 200 give margins of 100 on the left and 300 on the
        // right. The parent view must already be attached and laid out, since its width and height
        // are read here.
        params.setMargins(left, top, parentView.getWidth() - right, parentView.getHeight() - bottom);
        view.setLayoutParams(params);
    }

    private static class TouchListener implements View.OnTouchListener {
        /**
         * 按下拖动至少延迟的时间，如果不大于0，就是按下立即拖动
         */
        private long delay;

        /**
         * 是否有移动
         */
        private boolean isMove;

        /**
         * Raw screen coordinates of the press, or of the last applied move. Offsets are measured
         * from these.
         */
        private int lastX, lastY;

        /**
         * 按下时的时间
         */
        private long downTime;

        /**
         * 是否能拖动
         */
        private boolean canDrag;

        /**
         * 能拖动的最靠近右方的坐标
         */
        private int maxRight;

        /**
         * 能拖动的最靠近底部的坐标
         */
        private int maxBottom;

        /**
         * 限制拖动范围的父view
         */
        private View parentView;

        /**
         * touch listener
         *
         * @param delay 按下后至少delay毫秒后才开始移动
         */
        private TouchListener(long delay, View parentView) {
            this(delay);
            this.parentView = parentView;
        }

        private TouchListener(long delay) {
            this.delay = delay;
        }

        /**
         * 是否有延迟可才拖动
         */
        private boolean haveDelay() {
            return delay > 0;
        }

        /**
         * Returns isMove, so a press with no applied movement returns false and the view's own
         * touch handling still runs. A real drag returns true and consumes the events.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int rawX = (int)event.getRawX();
            int rawY = (int)event.getRawY();
            switch (event.getAction()) {
                default:
                    break;
                // 按下
                case MotionEvent.ACTION_DOWN:
                    // The parent's size is read only while maxRight is still 0. After the first
                    // press with a laid-out parent, the bounds stay fixed for this listener.
                    if (maxRight == 0) {
                        maxRight = parentView.getWidth();
                        maxBottom = parentView.getHeight();
                    }
                    lastX = rawX;
                    lastY = rawY;
                    // Each new press resets the move flag and restarts the delay timer.
                    isMove = false;
                    downTime = System.currentTimeMillis();
                    if (haveDelay()) {
                        canDrag = false;
                    } else {
                        canDrag = true;
                    }
                    break;
                // 移动
                case MotionEvent.ACTION_MOVE:
                    // 判断 canDrag
                    if (haveDelay() && !canDrag) {
                        // The delay is checked only when a move event arrives. While dragging is
                        // not yet allowed, lastX and lastY are not updated. So the first allowed
                        // move jumps by the full distance since the press: a press at x=100 and a
                        // first allowed move at x=130 give an offset of 30.
                        if (System.currentTimeMillis() - downTime >= delay) {
                            canDrag = true;
                        }
                    }
                    if (canDrag) {
                        // 算出偏移量
                        int offsetX = rawX - lastX;
                        int offsetY = rawY - lastY;
                        if (offsetX != 0 || offsetY != 0) {
                            int left = v.getLeft() + offsetX;
                            int top = v.getTop() + offsetY;
                            int right = v.getRight() + offsetX;
                            int bottom = v.getBottom() + offsetY;
                            // 限制 view 范围
                            int w;
                            // Each clamp shifts the opposite edge by the same amount, which keeps
                            // the size. For example, left -20 with right 80 becomes left 0 and
                            // right 100. Likewise, with maxRight 500, right 530 becomes 500 and
                            // left moves back by 30.
                            if (left < 0) {
                                w = -left;
                                left = 0;
                                right = right + w;
                            }
                            if (top < 0) {
                                w = -top;
                                top = 0;
                                bottom = bottom + w;
                            }
                            if (right > maxRight) {
                                w = right - maxRight;
                                right = maxRight;
                                left = left - w;
                            }
                            if (bottom > maxBottom) {
                                w = bottom - maxBottom;
                                bottom = maxBottom;
                                top = top - w;
                            }
                            setViewLocation(v, left, top, right, bottom);
                            // The last position is advanced only after an applied move, so
                            // zero-offset events leave it alone.
                            lastX = rawX;
                            lastY = rawY;
                            isMove = true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }

            return isMove;
        }
    }
}

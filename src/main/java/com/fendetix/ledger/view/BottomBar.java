/*
 * Builds a horizontal tab bar and switches the fragments shown in a container. The setters and
 * addItem only collect the settings, with one entry per tab in parallel lists. build then creates
 * one view per tab and selects the first tab. switchItem hides the current fragment, then adds the
 * target fragment on its first visit or shows it again on later visits, and recolors both tabs.
 * The settings and setContainer have to be called before build, because build uses them and
 * selects a tab at once.
 */
package com.fendetix.ledger.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of tabs (icon above title). Each tab's fragment is added to the container once and then
 * shown or hidden as the tabs switch.
 */
public class BottomBar extends LinearLayout {

    /**
     * 0 until setContainer is called, and build's first switch adds its fragment to this id.
     */
    private int containerId;
    /**
     * Passed to TextView.setTextSize(float), so it is read in sp.
     */
    private int titleSize = 12;
    private int titleBeforeColor = Color.GRAY;
    private int titleAfterColor = Color.BLACK;
    /**
     * fragmentClasses, titles, icons and selectedIcons share one index per tab, in the order of
     * the addItem calls.
     */
    private final List<Class<? extends Fragment>> fragmentClasses = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<Integer> icons = new ArrayList<>();
    private final List<Integer> selectedIcons = new ArrayList<>();
    /**
     * Holds null for a tab until that tab is first selected, then the fragment created for it.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<ImageView> iconViews = new ArrayList<>();
    private final List<TextView> titleViews = new ArrayList<>();
    /**
     * -1 means no tab is selected yet, so the first switch has nothing to hide.
     */
    private int current = -1;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar setContainer(int containerId) {
        this.containerId = containerId;
        return this;
    }

    public BottomBar setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    /**
     * Color.parseColor throws for an unparseable string, so a bad color fails here rather than at
     * build.
     */
    public BottomBar setTitleBeforeAndAfterColor(String beforeColor, String afterColor) {
        titleBeforeColor = Color.parseColor(beforeColor);
        titleAfterColor = Color.parseColor(afterColor);
        return this;
    }

    public BottomBar addItem(Class<? extends Fragment> fragmentClass, String title, int icon, int selectedIcon) {
        fragmentClasses.add(fragmentClass);
        titles.add(title);
        icons.add(icon);
        selectedIcons.add(selectedIcon);
        return this;
    }

    public void build() {
        // 24 dp converted to pixels, so a density of 3.0 gives 72 px icons.
        int iconSize = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < fragmentClasses.size(); i++) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            ImageView iv = new ImageView(getContext());
            iv.setImageResource(icons.get(i));
            item.addView(iv, new LayoutParams(iconSize, iconSize));
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setTextSize(titleSize);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(titleBeforeColor);
            item.addView(tv);
            final int index = i;
            item.setOnClickListener(v -> switchItem(index));
            // Zero width with weight 1 gives every tab an equal share of the bar's width.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            iconViews.add(iv);
            titleViews.add(tv);
            // A null placeholder keeps the fragments list aligned with the tab index until the tab
            // is first opened.
            fragments.add(null);
        }
        // With no items added, build creates nothing and selects nothing.
        if (!fragmentClasses.isEmpty()) {
            switchItem(0);
        }
    }

    private void switchItem(int index) {
        // Tapping the tab that is already selected does nothing.
        if (index == current) {
            return;
        }
        Context context = getContext();
        // A view's context may be wrapped, so wrappers are peeled off until the FragmentActivity
        // is reached for its fragment manager.
        while (!(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments.get(current));
            iconViews.get(current).setImageResource(icons.get(current));
            titleViews.get(current).setTextColor(titleBeforeColor);
        }
        Fragment fragment = fragments.get(index);
        if (fragment == null) {
            // The fragment factory creates the fragment from its class name, once per tab.
            fragment = manager.getFragmentFactory().instantiate(context.getClassLoader(), fragmentClasses.get(index).getName());
            fragments.set(index, fragment);
            transaction.add(containerId, fragment);
        } else {
            transaction.show(fragment);
        }
        // The transaction is committed asynchronously, while the tab colors and icons change right
        // away below.
        transaction.commit();
        iconViews.get(index).setImageResource(selectedIcons.get(index));
        titleViews.get(index).setTextColor(titleAfterColor);
        current = index;
    }
}

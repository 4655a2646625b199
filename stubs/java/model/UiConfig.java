// Stand-in for UpdateAppUtils (model.UiConfig): dialog style, kept as set.
package model;

public class UiConfig {
    private String uiType;

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }
}

// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): ad request for one position id.
package com.kwad.sdk.api;

public class KsScene {
    long posId;

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        public KsScene build() {
            return scene;
        }
    }
}

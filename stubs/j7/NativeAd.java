// Stand-in for the ad SDK's NativeAd: headline, body and call to action each name the unit id; the icon
// is a plain image; there is no media content; dispose() releases the ad.
package j7;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class NativeAd {
    public final String unitId;
    private final Image icon = new Image(new ColorDrawable(0xFF3F51B5));
    public boolean disposed;

    public NativeAd(String unitId) {
        this.unitId = unitId;
    }

    public String getHeadline() {
        return "Ad " + unitId;
    }

    public String getBody() {
        return "Sponsored content for " + unitId;
    }

    public String getCallToAction() {
        return "Open " + unitId;
    }

    public Image getIcon() {
        return icon;
    }

    public Image getMediaContent() {
        return null;
    }

    public void dispose() {
        disposed = true;
    }

    /** An image asset of the ad: its drawable. */
    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}

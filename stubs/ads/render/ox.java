// Stand-in for the ad SDK's native-ad image (obfuscated as ads.render.ox): b = the drawable.
package ads.render;

import android.graphics.drawable.Drawable;

public class ox {
    public final Drawable b;

    public ox(Drawable drawable) {
        this.b = drawable;
    }
}

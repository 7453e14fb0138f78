// Stand-in for the ad SDK's background executor holder (obfuscated as ads.render.i20).
package ads.render;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class i20 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}

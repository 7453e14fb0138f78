// Stand-in for the ad SDK's flags (obfuscated as ads.render.zn): c, d = background loading of native and
// app-open ads (off); k() reads the value.
package ads.render;

public final class zn {
    public static final zn c = new zn(Boolean.FALSE);
    public static final zn d = new zn(Boolean.FALSE);
    private final Object value;

    public zn(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}

// Stand-in for the ad SDK's mediation adapter creator (obfuscated as ads.render.gv); the stand-in has no adapters.
package ads.render;

public class gv {
}

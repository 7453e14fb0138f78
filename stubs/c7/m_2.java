// Stand-in for the ad SDK's flag reader (obfuscated as c7.m_2): d.c.a(flag) reads a flag's value.
package c7;

public class m_2 {
    public static final m_2 d = new m_2();
    public final m_2 c = this;

    public Object a(ads.render.zn flag) {
        return flag.k();
    }
}

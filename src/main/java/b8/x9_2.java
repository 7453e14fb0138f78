/*
 * Fills three numeric fields of the v7_2 message held by builder d from an int array that a
 * reflective call returns when given a.a.
 */
package b8;

import java.lang.reflect.InvocationTargetException;

public final class x9_2 extends qa_2 {
    public x9_2(m9_2 loader, g7_2 builder, int index) {
        super(loader, "WlHsOh3wlV0WLQIL1K9rw/fkp4GO6NjuEiNcfL+sOy0Pjb3rqvyOdqvxRQtxMK9a", "4hMU+mzsUU6XYstubXUmZj16dvyex8xOMz7Jpzy9YvA=", builder, index, 5);
    }

    @Override
    public final void a() throws IllegalAccessException, InvocationTargetException {
        // Before each write to builder.r, the builder runs n() if its s flag is set and then
        // clears the flag; the same steps repeat before every setter below.
        ko1 builder = this.d;
        if(builder.s) {
            builder.n();
            builder.s = false;
        }

        // Both fields are set to -1 first, so they keep -1 if the call that follows throws.
        v7_2.v0(((v7_2)builder.r), -1L);
        builder = this.d;
        if(builder.s) {
            builder.n();
            builder.s = false;
        }

        v7_2.w0(((v7_2)builder.r), -1L);
        // The result is read at indexes 0, 1 and 2, so the array must hold at least three entries.
        int[] values = (int[]) e.invoke(null, a.a);
        synchronized(this.d) {
            builder = this.d;
            long value = ((long)values[0]);
            if(builder.s) {
                builder.n();
                builder.s = false;
            }

            v7_2.v0(((v7_2)builder.r), value);
            builder = this.d;
            value = ((long)values[1]);
            if(builder.s) {
                builder.n();
                builder.s = false;
            }

            v7_2.w0(((v7_2)builder.r), value);
            int third = values[2];
            // Integer.MIN_VALUE in the third entry means no value, and that field is then left
            // unchanged.
            if(third != Integer.MIN_VALUE) {
                builder = this.d;
                value = ((long)third);
                if(builder.s) {
                    builder.n();
                    builder.s = false;
                }

                v7_2.Q(((v7_2)builder.r), value);
            }
        }
    }
}

package app.theme;

import androidx.compose.material.v_2;
import androidx.compose.ui.graphics.d0_2;

public abstract class ButtonColors {
    /**
     * Both sets take thirteen arguments in the same order, so position alone decides which slot a
     * value fills.
     */
    public static final v_2 darkColors = new v_2(
        d0_2.d(4294925824L),
        androidx.compose.ui.graphics.v_2.e,
        d0_2.d(4285401814L),
        d0_2.d(4294306814L),
        d0_2.d(4294309365L),
        androidx.compose.ui.graphics.v_2.e,
        d0_2.d(4289003520L),
        androidx.compose.ui.graphics.v_2.e,
        androidx.compose.ui.graphics.v_2.e,
        d0_2.d(4294926079L),
        androidx.compose.ui.graphics.v_2.b,
        androidx.compose.ui.graphics.v_2.e,
        true
    );

    /**
     * Differs from darkColors only in the first four arguments and the tenth.
     */
    public static final v_2 lightColors = new v_2(
        d0_2.d(4285401814L),
        d0_2.d(4294925824L),
        d0_2.d(4294925824L),
        d0_2.d(4293250813L),
        d0_2.d(4294309365L),
        androidx.compose.ui.graphics.v_2.e,
        d0_2.d(4289003520L),
        androidx.compose.ui.graphics.v_2.e,
        androidx.compose.ui.graphics.v_2.e,
        d0_2.d(4294925824L),
        androidx.compose.ui.graphics.v_2.b,
        androidx.compose.ui.graphics.v_2.e,
        true
    );
}

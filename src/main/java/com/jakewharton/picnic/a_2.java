/*
 * Two static factories that run a caller's Function1 against a fresh builder and copy its fields
 * into a result. a fills a CellStyleBuilder and passes its nine values to f_2. b runs the block on
 * a p_2, lets TableDslImpl$create$1 move it into an m, then builds an o_2 from m's four slots.
 */
package com.jakewharton.picnic;

public abstract class a_2 {
    public static final f_2 a(kotlin.jvm.functions.Function1 block) {
        CellStyleBuilder styleBuilder = new CellStyleBuilder();
        block.invoke(styleBuilder);
        Integer num = styleBuilder.a;
        Integer num2 = styleBuilder.b;
        Integer num3 = styleBuilder.c;
        Integer num4 = styleBuilder.d;
        Boolean bool = styleBuilder.e;
        Boolean bool2 = styleBuilder.f;
        Boolean bool3 = styleBuilder.g;
        Boolean bool4 = styleBuilder.h;
        TextAlignment textAlignment = styleBuilder.i;
        return new f_2(num, num2, num3, num4, bool, bool2, bool3, bool4, textAlignment);
    }

    public static final o_2 b(kotlin.jvm.functions.Function1 block) {
        p_2 $this$table = new p_2();
        block.invoke($this$table);
        TableDslImpl$create$1 tableDslImpl$create$1 = new TableDslImpl$create$1($this$table);
        m builder = new m();
        tableDslImpl$create$1.invoke(builder);
        q_2 tableSection = builder.a;
        q_2 tableSection2 = builder.b;
        // Only the body section, m.b, is required; a, c and d may stay null, but a missing body
        // aborts with IllegalStateException.
        if (tableSection2 == null) {
            throw new IllegalStateException("Body section is required".toString());
        }
        return new o_2(tableSection, tableSection2, builder.c, builder.d, null);
    }
}

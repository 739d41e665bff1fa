package com.jalderex.scheduler;

import ft.e_2;

public abstract class Injection {
    /**
     * Both fields are final, so every caller shares the same two objects.
     */
    public static final e_2 scheduleDomain = kotlin.b_2.b(Injection$scheduleDomain$2.INSTANCE);
    public static final e_2 scheduleRepository = kotlin.b_2.b(Injection$scheduleRepository$2.INSTANCE);
}

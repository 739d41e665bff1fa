package com.jalderex.filter.unittype.view.selector;

/**
 * Singleton empty item of the selector list.
 */
public final class EmptySelectorItem extends SelectorItem {
  /**
   * Created once during class initialization and shared by every user of INSTANCE.
   */
  public static final EmptySelectorItem INSTANCE;

  static {
    INSTANCE = new EmptySelectorItem();
  }
}

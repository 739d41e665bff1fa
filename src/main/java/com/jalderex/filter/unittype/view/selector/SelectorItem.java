/*
 * Common base with no members, which EmptySelectorItem extends as a singleton.
 */
package com.jalderex.filter.unittype.view.selector;

public abstract class SelectorItem {
}

/*
 * A marker interface that extends BaseFunction and adds no members.
 */
package io.reactivex.internal.util;

import functions.BaseFunction;

public interface a_2 extends BaseFunction {
}

/*
 * Makes common.CommonUtils reachable from app.common2 under its own simple name.
 */
package app.common2

typealias CommonUtils = common.CommonUtils

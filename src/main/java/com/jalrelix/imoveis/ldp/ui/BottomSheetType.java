/*
 * An empty abstract class: it declares no members and can't be created directly, only extended.
 */
package com.jalrelix.imoveis.ldp.ui;

public abstract class BottomSheetType {
}

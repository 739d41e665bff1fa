package com.jalrelix.imoveis.ldp.ui

/**
 * The lead sheet of the detail page, one kind of BottomSheetType; the page holds null while no
 * sheet is open.
 */
sealed class LeadBottomSheetType : BottomSheetType() {
    data object Contact : LeadBottomSheetType()
}

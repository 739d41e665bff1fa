package com.brimeria.ldp.ui.review

/** Where a bar or button sits, by screen section: the listing form's submit bar. */
internal sealed class ContainerType {
    sealed class Form : ContainerType() {
        sealed class Listing : Form() {
            data object Submit : Listing()
        }
    }
}

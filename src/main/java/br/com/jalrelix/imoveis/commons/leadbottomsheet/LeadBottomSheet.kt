/*
 * Bottom sheet that offers call, email and WhatsApp contact rows. onCreateView inflates the layout
 * and keeps a view provider for it. onViewCreated then either sets up each row with its item and a
 * dismiss callback, or hides the row. The call and WhatsApp rows appear only when their flags are
 * true, and email always appears. Tapping a row runs its action and then closes the sheet.
 */
package br.com.jalrelix.imoveis.commons.leadbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources7.R
import base.BaseBottomSheetDialogFragment

internal class LeadBottomSheet(
    private val callItem: ContactItem,
    private val emailItem: ContactItem,
    private val whatsappItem: ContactItem,
    private val showCall: Boolean,
    private val showWhatsapp: Boolean
) : BaseBottomSheetDialogFragment() {

    /**
     * The fragment manager recreates the sheet through this constructor, after a rotation or a
     * process restore. The rows' actions cannot be kept in a Bundle, so that sheet closes in onCreate.
     */
    constructor() : this(ContactItem(0, 0) {}, ContactItem(0, 0) {}, ContactItem(0, 0) {}, false, false)

    /**
     * Fixed at true, so the email row's hide branch never runs.
     */
    private val showEmail = true

    /**
     * Null until onCreateView runs. While it is null, onViewCreated configures no rows.
     */
    private var viewProvider: LeadBottomSheetViewProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * The view is inflated with attachToRoot false because the fragment attaches the returned view
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater
            .inflate(
                R.layout.bottom_sheet_lead,
                container,
                false
            )
            .also {
                viewProvider =
                    LeadBottomSheetViewProvider(it)
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewProvider?.apply {
            contactItemCall.apply {
                if (showCall) {
                    value.setup(callItem) { dismiss() }
                } else {
                    // GONE removes the row from the layout, so the rows below it move up instead
                    // of leaving a gap.
                    value.visibility = View.GONE
                }
            }

            contactItemEmail.apply {
                if (showEmail) {
                    value.setup(emailItem) { dismiss() }
                } else {
                    value.visibility = View.GONE
                }
            }

            contactItemWhatsapp.apply {
                if (showWhatsapp) {
                    value.setup(whatsappItem) { dismiss() }
                } else {
                    value.visibility = View.GONE
                }
            }
        }
    }
}

/*
 * Runs a one-to-one chat screen backed by Firebase Realtime Database, where each room is stored
 * twice below the CHAT node (once under the user's id, once under the operator's id) and its
 * messages live under MESSAGES keyed by room id. onCreate takes the room from the intent extras.
 * When the room or its id is missing, listenToChatRoom resolves it through a one-shot listener,
 * either by a notification room id or by the listing code, and creates a new room with a first
 * message when no open room matches. Once a room is known, fetchDatabase registers this activity
 * as value and child listener, so messages flow into MessageAdapter and SectionedAdapter. A
 * separate listener on the other participant's IsOpened flag toggles input, the finish menu item
 * and the rating screen, and onResume/onPause attach and detach these listeners.
 */
package br.com.jalrelix.imoveis.chat

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatDelegate
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.databinding.ActivityChatBinding
import br.com.jalrelix.imoveis.enums.AnalyticsEnum
import br.com.jalrelix.imoveis.enums.Notificacoes
import br.com.jalrelix.imoveis.global.ImageLoader
import br.com.jalrelix.imoveis.mvvmlive.pdp.PdpActivity
import br.com.jalrelix.imoveis.ui.activities.ZapActivity
import br.com.jalrelix.imoveis.util.LoadingDialog
import br.com.jalrelix.imoveis.util.NotificationUtils
import br.com.jalrelix.imoveis.util.SessionUtils
import br.com.jalrelix.imoveis.util.SoftKeyboardHelper
import br.com.jalrelix.imoveis.util.ToastUtils
import br.com.jalrelix.imoveis.util.ViewUtils
import br.com.jalrelix.imoveis.util.events.AnalyticsManager
import br.com.jalrelix.imoveis.util.events.EventTracker
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import util.log.Logger
import java.util.HashMap
import java.util.UUID

/**
 * As ChildEventListener and ValueEventListener this class receives the message events that
 * fetchDatabase registers. As SoftKeyboardListener it gets keyboard callbacks from the helper
 * built in configScrollUi.
 */
class ChatActivity : ZapActivity(), ChildEventListener, ValueEventListener, SoftKeyboardHelper.SoftKeyboardListener {

    companion object {
        /**
         * Shared by every instance of the activity: set true in onResume and in the notification
         * path of onCreate, false in onPause, and read through isInFront.
         */
        private var inFront: Boolean = false
        private var operatorID: String? = null
        private var operatorName: String? = null
        /**
         * Assigned in onCreate from the intent room before listenToChatRoom runs, so that method
         * sees null whenever the intent carried no room id. Later set by the notification extra,
         * roomListener or createRoom, and read by updateOperator to build the operator path.
         */
        private var roomId: String? = null

        /**
         * Runs once, when the companion object is first initialized, so vector drawables can be
         * loaded from resources on compat views.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        fun isInFront(): Boolean {
            return inFront
        }

        fun roomId(): String? {
            return roomId
        }
    }

    /**
     * Not assigned in this class. It must be initialized before onCreate reaches trackChatOpened,
     * because reading an unset lateinit property throws.
     */
    lateinit var tracking: EventTracker
    /**
     * Null until it comes from the Room extra or from a Firebase listener, which is why most
     * callers go through let or null checks.
     */
    private var chatRoom: ChatRoom? = null
    private var firebaseUser: FirebaseUser? = null
    private var activityMenu: Menu? = null
    /**
     * Limits sendScreenView to one report per visible period. onStop clears it, so each return to
     * the foreground reports again.
     */
    private var wasScreenViewed = false
    /**
     * Recomputed on every scroll of the message list and read when the soft keyboard opens.
     */
    private var isOnBottom = false
    private var softKeyboard: SoftKeyboardHelper? = null
    private var isImovelInativo: Boolean = false
    /**
     * Replaced in onCreate by the CodImovel int extra, which is 0 when absent. It is the value
     * used to query the user's rooms and is stored in new rooms.
     */
    private var codImovel: Long = -1

    private lateinit var viewBind: ActivityChatBinding
    private lateinit var dbRef: DatabaseReference
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var messageAdapter: MessageAdapter
    private lateinit var sectionedAdapter: SectionedAdapter

    /** Input TextWatcher  */
    private val inputTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        // Enables the send button only while ViewUtils.isEmpty reports text. The watcher is added
        // in acceptInputInteractions and removed in preventInputInteractions, so it only acts
        // while the room is open.
        override fun afterTextChanged(editable: Editable?) {
            viewBind.btSendMsg.isEnabled = !ViewUtils.isEmpty(editable.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        // The dialog stays up until dismissLoading runs, which happens on the first message event
        // or when the room turns out to have no messages.
        LoadingDialog.show(this)
        viewBind.toolbarLayout?.toolbar?.let { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeButtonEnabled(true)
                toolbar.setNavigationOnClickListener { onBackPressed() }
            }
        }
        firebaseUser = FirebaseAuth.getInstance().currentUser
        dbRef = FirebaseDatabase.getInstance().getReference(FirebaseKeyDatabase.CHAT_RAIZ)
        // When there is no Room extra, chatRoom stays null here and a Firebase listener fills it
        // in later.
        chatRoom = intent.extras.getParcelable("Room")
        isImovelInativo = intent.extras.getBoolean("ImovelInativo")
        // Screen view and the IsOpened listener start here only when the intent already supplied a
        // room; otherwise roomListener or roomNotificationListener call them once the room is
        // resolved.
        chatRoom?.let {
            sendScreenView(it)
            listenToChatRoomStateOpened(it)
        }
        // Overwrites the companion fields on every creation, so listenToChatRoom and newChatRoom
        // work with this launch's room rather than an earlier one.
        roomId = chatRoom?.roomId
        operatorID = chatRoom?.operatorId
        operatorName = chatRoom?.operatorName
        codImovel = intent.getIntExtra("CodImovel", 0).toLong()
        // The notification path marks the screen as in front at once, resolves the room from
        // FcmRoomId and cancels the chat notification; its UI is built later by
        // roomNotificationListener. The normal path builds the UI immediately from the intent
        // room.
        if (intent.getBooleanExtra("FcmChat", false)) {
            if (!isInFront()) {
                inFront = true
            }
            listenToChatRoom(true)
            NotificationUtils.cancelNotification(Notificacoes.ChatRoom.id)
        } else {
            listenToChatRoom(false)
            createUI(chatRoom)
        }
        // Tracks the opening only on a fresh start, not when the activity is recreated with saved
        // state.
        if (savedInstanceState == null) {
            tracking.trackChatOpened(roomId)
        }
    }

    /**
     * Sends the "/chat/conversa" screen view with the room's chat dimensions. It is called from
     * onCreate, onStart and both room listeners, so the flag turns repeated calls within one
     * visible period into a single report.
     */
    private fun sendScreenView(room: ChatRoom) {
        if (!wasScreenViewed) {
            val analytics = AnalyticsManager.getInstance()
            AnalyticsManager.getInstance()
            analytics.withDimensions(AnalyticsManager.chatDimensions(room)).sendScreenView("/chat/conversa")
            wasScreenViewed = true
        }
    }

    override fun onStart() {
        super.onStart()
        chatRoom?.let { sendScreenView(chatRoom!!) }
    }

    override fun onStop() {
        super.onStop()
        wasScreenViewed = false
    }

    /**
     * On each return the messages are fetched again and the user's highlight is cleared. The
     * IsOpened listener is re-added only when onPause actually removed it.
     */
    override fun onResume() {
        super.onResume()
        inFront = true
        chatRoom?.let {
            fetchDatabase(chatRoom)
            updateHighLight(false)
            if (isOpenedDetached) {
                isOpenedDetached = false
                listenToChatRoomStateOpened(it)
            }
        }
    }

    /**
     * Set by listenToChatRoomStateOpened, which replaces it on each call. isOpenedDetached records
     * that onPause removed it, so onResume attaches a new one exactly once.
     */
    private lateinit var isOpenedListener: ValueEventListener
    private var isOpenedDetached = false

    /**
     * Runs only when both a signed-in user and a room id exist. It sets the highlight, then
     * removes the room query listener, the message child listener and the IsOpened listener, so no
     * Firebase callback updates this screen while it is paused.
     */
    override fun onPause() {
        super.onPause()
        inFront = false
        firebaseUser?.uid?.let {
            chatRoom?.roomId?.let {
                // Writes IsHighlight true and Badge 0 on the user's own copy of the room.
                updateHighLight(true)
                dbRef.child(FirebaseKeyDatabase.CHAT)
                    .child(firebaseUser?.uid as String)
                    .orderByChild("CodImovel")
                    .equalTo(codImovel.toString())
                    .removeEventListener(roomListener)
                dbRef.child(FirebaseKeyDatabase.MESSAGES).child(it)
                    .orderByChild("CreatedAt").removeEventListener(this as ChildEventListener)

                chatRoom?.let {
                    // Picks the other participant with the same rule as
                    // listenToChatRoomStateOpened (the operator when this user is the room's user,
                    // otherwise the user), so the removal targets the path the listener was added
                    // on.
                    val s =
                        if (chatRoom?.userId == firebaseUser?.uid) chatRoom?.operatorId else chatRoom?.userId

                    dbRef.child("${FirebaseKeyDatabase.CHAT}/$s/${chatRoom?.roomId}/IsOpened")
                        .removeEventListener(isOpenedListener)
                    isOpenedDetached = true
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null-safe because configScrollUi, which creates the helper, may never have run.
        softKeyboard?.release()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.chat_options, menu)
        // The menu is kept so changeUiByStatus can update the finish item later. A room whose
        // isOpened is null is treated as closed.
        menu?.let { activityMenu = it }
        chatRoom?.let { room ->
            menu?.let { menu ->
                configOptionMenuByRoomStatus(menu, room.isOpened ?: false)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * An open room gets an enabled finish item with its icon at full alpha 255. A closed room gets
     * a disabled item at alpha 64, so the icon looks dimmed.
     */
    private fun configOptionMenuByRoomStatus(menu: Menu, isOpened: Boolean) {
        if (isOpened) {
            menu.findItem(R.id.menu_finish_chat)?.isEnabled = true
            menu.findItem(R.id.menu_finish_chat)?.icon?.alpha = 255
        } else {
            menu.findItem(R.id.menu_finish_chat)?.isEnabled = false
            menu.findItem(R.id.menu_finish_chat)?.icon?.alpha = 64
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // An open room asks for confirmation before finishing, and a closed room only shows
            // the finished-chat toast. When isOpened is null, nothing happens.
            R.id.menu_finish_chat -> {
                chatRoom?.let { room ->
                    room.isOpened?.let { value ->
                        if (value) {
                            finishChatAlert()?.show()
                        } else {
                            ToastUtils.show(R.string.finished_chat_msg)
                        }
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 3 is the one openRatingActivity uses to start ChatRatingActivity. Only
        // result code -3 writes a rating, and missing extras fall back to score 0 and an empty
        // message.
        if (requestCode == 3 && resultCode == -3) {
            scoreRateChatRoom(
                data?.getIntExtra("RatingScoreChat", 0) ?: 0,
                data?.getStringExtra("RatingMessageChat") ?: ""
            )
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Writes the score to both copies of the room so user and operator read the same value. The
     * message is written only when non-empty; for example, score 4 with "" makes two Rating writes
     * and no RatingMessage write, leaving any stored message unchanged.
     */
    private fun scoreRateChatRoom(score: Int, message: String) {
        dbRef.child("${FirebaseKeyDatabase.CHAT}/${chatRoom?.operatorId}/${chatRoom?.roomId}/Rating")
            .setValue(score)
        dbRef.child("${FirebaseKeyDatabase.CHAT}/${chatRoom?.userId}/${chatRoom?.roomId}/Rating")
            .setValue(score)

        if (message.isNotEmpty()) {
            dbRef.child("${FirebaseKeyDatabase.CHAT}/${chatRoom?.operatorId}/${chatRoom?.roomId}/RatingMessage")
                .setValue(message)
            dbRef.child("${FirebaseKeyDatabase.CHAT}/${chatRoom?.userId}/${chatRoom?.roomId}/RatingMessage")
                .setValue(message)
        }
    }

    private fun finishChatAlert(): AlertDialog? {
        // The negative button has no listener, so it only closes the dialog.
        return AlertDialog.Builder(this, R.style.AlertDialogCustom)
            .setTitle(R.string.finish_chat_title)
            .setMessage(R.string.finish_chat_msg)
            .setPositiveButton(R.string.finish_chat, finishChatPositive())
            .setNegativeButton(R.string.finish_chat_cancel, null)
            .create()
    }

    /**
     * Returned as a lambda that SAM conversion turns into the dialog's click listener. It sends
     * the finish label as an "info" message with isFinishChat true, and sendMessage then sets
     * IsOpened false on both copies.
     */
    private fun finishChatPositive(): (DialogInterface?, Int) -> Unit {
        return { dialog, _ ->
            dialog?.dismiss()
            val body: String = getString(R.string.finish_chat_label)
            sendMessage(chatRoom, body, true)
        }
    }

    private fun listenToChatRoomStateOpened(it: ChatRoom) {

        // s is the other participant's id and thisSideId is the current user's own side. The
        // listener watches the other side's flag and mirrors any change onto this side.
        val s = if (it.userId == firebaseUser?.uid) it.operatorId else it.userId
        val thisSideId = if (it.userId == firebaseUser?.uid) it.userId else it.operatorId

        isOpenedListener = object : ValueEventListener {
            override fun onDataChange(p0: DataSnapshot) {
                val isOpened = p0.getValue(Boolean::class.java)

                // A missing path yields null and is ignored. A value that differs from the local
                // room is stored locally and written to this side's copy, so both copies converge.
                if (isOpened != null) {
                    if (isOpened != chatRoom?.isOpened) {
                        chatRoom?.isOpened = isOpened
                        dbRef.child("${FirebaseKeyDatabase.CHAT}/$thisSideId/${it.roomId}/IsOpened")
                            .setValue(isOpened)
                    }

                    if (isOpened) {
                        changeUiByStatus(true)
                    } else {
                        val rating = chatRoom?.rating ?: 0L
                        // A null rating is taken as 0, which is above -1, so no rating screen
                        // opens. The screen opens only when the rating is -1 or lower and
                        // r_appeared is unset; for example, rating -1 on the first closure opens
                        // it, while rating 3 only disables the UI.
                        if (rating > -1L || intent.getBooleanExtra("r_appeared", false)) {
                            changeUiByStatus(false)
                            return
                        }
                        changeUiByStatus(false)
                        openRatingActivity()
                    }
                }
            }

            override fun onCancelled(p0: DatabaseError) {
                Logger.d(p0.message)
            }
        }

        // A value listener fires once with the current flag and again on every change, so this
        // also sets the initial UI state.
        dbRef.child("${FirebaseKeyDatabase.CHAT}/$s/${it.roomId}/IsOpened")
            .addValueEventListener(isOpenedListener)
    }

    private fun openRatingActivity() {
        val intentChatRate = Intent(this,ChatRatingActivity::class.java)

        // Passes the operator name to the rating screen under NomeClientChat.
        intentChatRate.putExtra("NomeClientChat", chatRoom?.operatorName)
        // The flag goes on this activity's own intent, not on the rating intent, so later closure
        // events in this instance no longer reopen the rating screen.
        intent.putExtra("r_appeared", true)
        startActivityForResult(intentChatRate, 3)
    }

    private fun sendFirstMessage(room: ChatRoom) {
        // The LeadAddressImovel extra, or "" when absent, fills the message_send_contact_chat
        // format. The result is sent as a normal message right after createRoom makes a new room.
        val flag =
            intent.extras.getString("LeadAddressImovel", "")
        val message = String.format(
            getString(R.string.message_send_contact_chat), flag
        )
        sendMessage(room, message, false)
    }

    /**
     * The adapters must exist before configScrollUi and before any Firebase child callback reaches
     * messageAdapter or sectionedAdapter. Input is configured last, and a null isOpened counts as
     * closed.
     */
    private fun createUI(room: ChatRoom?) {
        setTopFichaUI(room)
        createAdapter()
        fillTopUi()
        configScrollUi()
        chatRoom?.let { configUserInputByRoomStatus(it.isOpened ?: false) }
    }

    private fun setTopFichaUI(room: ChatRoom?) {
        // The title falls back to the generic chat string when no operator name is known.
        this.title = operatorName ?: getString(R.string.chat)
        ImageLoader.with(baseContext)
            .load(room?.image)
            .placeholder(ContextCompat.getDrawable(applicationContext, R.drawable.ic_imovel_placeholder))
            .into(viewBind.ivChatTopo)
        viewBind.tvChatTopoCustom1.text = room?.custom1
        viewBind.tvChatTopoCustom2.text = room?.custom2
        viewBind.tvChatTopoCustom3.text = room?.custom3
        // For an inactive listing, the fourth header line shows the removed-listing text instead
        // of Custom4.
        if(isImovelInativo) viewBind.tvChatTopoCustom4.text = resources.getString(R.string.txtImovelRemoved) else viewBind.tvChatTopoCustom4.text = room?.custom4
    }

    private fun configUserInputByRoomStatus(isOpened: Boolean) {
        // Does nothing until a room exists.
        if (chatRoom != null) {
            if (isOpened) {
                acceptInputInteractions()
            } else {
                preventInputInteractions()
            }
        }
    }

    private fun listenToChatRoom(fromNotification: Boolean) {
        // With a notification and no Room extra, the room is read once from CHAT/uid/FcmRoomId.
        if (chatRoom == null && fromNotification) {
            roomId = intent.getStringExtra("FcmRoomId")
            dbRef.child("${FirebaseKeyDatabase.CHAT}/${firebaseUser?.uid}/$roomId")
                .addListenerForSingleValueEvent(roomNotificationListener)
        } else if (chatRoom != null && roomId == null && !fromNotification) {
            val userRef = dbRef.child("${FirebaseKeyDatabase.CHAT}/${firebaseUser?.uid}")
            userRef.orderByChild("CodImovel")
                .equalTo(codImovel.toDouble())
                .addListenerForSingleValueEvent(roomListener)
        } else if (roomId == null && !fromNotification) {
            val userRef = dbRef.child("${FirebaseKeyDatabase.CHAT}/${firebaseUser?.uid}")
            userRef.orderByChild("CodImovel")
                .equalTo(codImovel.toDouble())
                .addListenerForSingleValueEvent(roomListener)
        } else {
            // Reached when the room id is already known, for example a Room extra with roomId set
            // and no notification. Messages load directly and the highlight is cleared.
            fetchDatabase(chatRoom)
            updateHighLight(false)
        }
    }

    private fun createAdapter() {
        // MessageAdapter gets the room's user id, or the signed-in uid when there is no room.
        // SectionedAdapter wraps it and is the adapter attached to the list, so change
        // notifications go to sectionedAdapter.
        val id = chatRoom?.userId ?: firebaseUser?.uid
        messageAdapter = MessageAdapter(id)
        sectionedAdapter = SectionedAdapter(this, messageAdapter)

        layoutManager = LinearLayoutManager(this)
        viewBind.rvChatMessages.layoutManager = layoutManager
        viewBind.rvChatMessages.setHasFixedSize(true)
        viewBind.rvChatMessages.adapter = sectionedAdapter
    }

    private fun preventInputInteractions() {
        // With the field unfocusable, a tap shows the finished-chat toast instead of opening the
        // keyboard. The send button is hidden, and the editor action, button click and text
        // watcher are all detached.
        val clickAction: (View) -> Unit = { ToastUtils.show(R.string.finished_chat_msg) }
        viewBind.etTextInputMsg.setOnClickListener(clickAction)
        viewBind.etTextInputMsg.hint = ""
        viewBind.btSendMsg.visibility = View.GONE

        viewBind.etTextInputMsg.isFocusable = false
        viewBind.etTextInputMsg.isFocusableInTouchMode = false
        viewBind.etTextInputMsg.setOnEditorActionListener(null)
        viewBind.btSendMsg.setOnClickListener(null)
        viewBind.etTextInputMsg.removeTextChangedListener(inputTextWatcher)
    }

    private fun acceptInputInteractions() {
        // The button starts disabled and is enabled by inputTextWatcher once text is present.
        viewBind.btSendMsg.isEnabled = false
        viewBind.etTextInputMsg.setOnClickListener(null)
        viewBind.etTextInputMsg.hint = getString(R.string.chat_edit_text_hint)
        viewBind.btSendMsg.visibility = View.VISIBLE

        viewBind.etTextInputMsg.isFocusable = true
        viewBind.etTextInputMsg.isFocusableInTouchMode = true
        viewBind.etTextInputMsg.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, id: Int, event: KeyEvent?): Boolean {
                val message = viewBind.etTextInputMsg.text.toString()
                // Returning false for empty text leaves the event unconsumed.
                if (ViewUtils.isEmpty(message)) {
                    return false
                }
                return when {
                    // A message is sent on the IME send action or on a hardware Enter key-down.
                    // The field is then cleared, and returning true consumes the event.
                    id == EditorInfo.IME_ACTION_SEND -> {
                        sendMessage(chatRoom, message, false)
                        viewBind.etTextInputMsg.setText("")
                        true
                    }
                    event != null -> {
                        // Handle hardware keyboard event
                        val keyCode = event.keyCode
                        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                            sendMessage(chatRoom, message, false)
                            viewBind.etTextInputMsg.setText("")
                            true
                        } else false
                    }
                    else -> false
                }
            }
        })

        viewBind.btSendMsg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Empty text is ignored. When offline, a snackbar is shown and the typed text is
                // kept for another attempt.
                if (ViewUtils.isEmpty(viewBind.etTextInputMsg.text.toString())) {
                    return
                } else if (!ViewUtils.isOnline()) {
                    ViewUtils.showSnackbar(viewBind.rlChatParent, getString(R.string.error_no_internet_connection))
                    return
                }
                sendMessage(chatRoom, viewBind.etTextInputMsg.text.toString(), false)
                viewBind.etTextInputMsg.setText("")
            }
        })

        viewBind.etTextInputMsg.addTextChangedListener(inputTextWatcher)
    }

    private fun fillTopUi() {
        viewBind.chatTopoLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A tap on the header opens the listing detail with CODIGO as an Int, unless the
                // room has no listing code or the listing is inactive. The CHAT_FICHA event is
                // sent only when custom5 is present.
                chatRoom?.codImovel?.let {
                    if(!isImovelInativo) {
                        val id = it
                        chatRoom?.custom5?.let { custom5 ->
                            AnalyticsManager.getInstance().sendEvent(
                                AnalyticsEnum.CHAT_FICHA.categoria,
                                AnalyticsEnum.CHAT_FICHA.acao,
                                custom5
                            )
                        }
                        val flag = Intent(this@ChatActivity, PdpActivity::class.java)
                        flag.flags = 67108864
                        flag.putExtra("CODIGO", id.toInt())
                        flag.putExtra("LANCAMENTO", false)
                        flag.putExtra("screenSource", "chat")
                        startActivity(flag)
                    }
                }
            }
        })
    }

    private fun configScrollUi() {
        viewBind.rvChatMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount: Int = viewBind.rvChatMessages.layoutManager.childCount
                val totalItemCount: Int = viewBind.rvChatMessages.layoutManager.itemCount
                val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()

                // The last item counts as visible when first position plus visible count reaches
                // the total. For example, first 10, visible 5 and total 15 give 15 >= 15, which is
                // true.
                isOnBottom = visibleItemCount + firstVisibleItemPosition >= totalItemCount
            }
        })

        // The helper watches rlChatParent and reports keyboard show and hide to this activity
        // through setListener.
        softKeyboard = SoftKeyboardHelper(
            applicationContext,
            viewBind.rlChatParent,
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        )
        if(softKeyboard != null){
            softKeyboard!!.setListener(this)
        }
    }

    override fun onSoftKeyboardShow() {
        // The list jumps to the newest message only if the user was already at the bottom, so
        // reading older messages is not interrupted. The scroll is posted 200 ms later instead of
        // run at once.
        if (isOnBottom) {
            Handler().postDelayed({ scrollToBottom() }, 200)
        }
    }

    override fun onSoftKeyboardHide() {}

    private fun updateHighLight(isHighlight: Boolean) {
        try {
            // Writes IsHighlight and Badge 0 on the user's own copy only. It gets false on open
            // and resume and true on pause, and does nothing without a room id.
            val roomId = chatRoom?.roomId ?: return
            val updateMap: MutableMap<String, Any> = HashMap<String, Any>()
            updateMap.put("IsHighlight", isHighlight)
            updateMap.put("Badge", 0)

            dbRef.child(FirebaseKeyDatabase.CHAT).child(firebaseUser?.uid as String)
                .child(roomId).updateChildren(updateMap)

        } catch (ex: Exception) {
            ToastUtils.show(R.string.error_chat)
            finish()
        }
    }

    private fun createRoom(): ChatRoom? {
        try {
            // Stores the new id in the companion roomId before writing, then writes the complete
            // room map to the user's copy and the operator's copy, each with server timestamps.
            val room = newChatRoom(codImovel = codImovel)
            roomId = room.roomId.toString()

            dbRef.child(FirebaseKeyDatabase.CHAT).child(firebaseUser?.uid!!)
                .child(room.roomId!!).setValueTimeStamped(room)

            dbRef.child(FirebaseKeyDatabase.CHAT).child(room.operatorId!!)
                .child(room.roomId!!).setValueTimeStamped(room)

            return room
        } catch (ex: Exception) {
            Logger.e(ex)
            ToastUtils.show(R.string.error_chat)
            finish()
            return null
        }
    }

    /**
     * Display fields come from the current chatRoom when one exists. createdAt and updatedAt are 0
     * only so they are non-null; setRoom writes a server timestamp for CreatedAt whenever
     * createdAt is non-null, and always for UpdatedAt.
     */
    private fun newChatRoom(codImovel: Long): ChatRoom {
        val newId = UUID.randomUUID()
        val room = ChatRoom()
        room.badge = 0
        room.codImovel = codImovel
        room.createdAt = 0
        room.custom1 = chatRoom?.custom1
        room.custom2 = chatRoom?.custom2
        room.custom3 = chatRoom?.custom3
        room.custom4 = chatRoom?.custom4
        room.custom5 = chatRoom?.custom5
        room.image = chatRoom?.image ?: ""
        room.isOpened = true
        room.lastMessage = ""
        room.operatorId = operatorID
        room.operatorName = chatRoom?.operatorName
        // When the current room has no rating, the new room gets
        // ChatConfig.Rating.DEFAULT_UNFINISHED_ROOM.
        room.rating = chatRoom?.rating ?: ChatConfig.Rating.DEFAULT_UNFINISHED_ROOM
        // The room id is a random UUID in upper case.
        room.roomId = newId.toString().toUpperCase()
        room.operatorVisualized = false
        room.updatedAt = 0
        room.userId = firebaseUser?.uid
        room.userName =
            if (firebaseUser?.displayName.isNullOrEmpty()) SessionUtils.defaultUserName else firebaseUser?.displayName
        room.wasAnswered = false
        room.isHighlight = true
        return room
    }

    private fun fetchDatabase(chatRoom: ChatRoom?) {
        try {
            // Does nothing without a room id.
            val roomId: String = chatRoom?.roomId ?: return
            val dbQuery = dbRef.child(FirebaseKeyDatabase.MESSAGES)
                .child(roomId)

            // The one-shot read reaches onDataChange, which acts only when the room has no
            // messages.
            dbQuery.addListenerForSingleValueEvent(this)

            // The child listener, ordered by CreatedAt, delivers each existing message and then
            // each new one to onChildAdded.
            dbQuery.orderByChild("CreatedAt").addChildEventListener(this)
        } catch (ex: Exception) {
            Logger.e(ex)
        }
    }

    private fun sendMessage(chatRoom: ChatRoom?, message: String?, isFinishChat: Boolean) {
        val user = firebaseUser ?: return
        // operatorId here holds the signed-in user's uid and becomes the message type for normal
        // messages. Finish notices get type "info" instead.
        val operatorId = user.uid ?: return
        // The recipient is the room's operator id, or "" when it is missing.
        val recipient = if (chatRoom?.operatorId != null) chatRoom.operatorId else ""
        val type = if (isFinishChat) "info" else operatorId

        val uuidMessagePair = createUuidMessagePair(message, recipient, type)
        val updateRoomUser = ChatRoom()
        updateRoomUser.isHighlight = false
        // The room's lastMessage is trimmed, while the message body is stored as given.
        updateRoomUser.lastMessage = message!!.trim()
        val updateRoomOperator = ChatRoom()
        updateRoomOperator.isHighlight = true
        updateRoomOperator.lastMessage = message.trim()
        tracking.trackMessageSent(message)

        try {
            val firstChild = uuidMessagePair.first
            val updateMessage = uuidMessagePair.second

            // The message goes under MESSAGES/roomId, keyed by the same UUID that
            // createUuidMessagePair stores as MessageId.
            dbRef.child(FirebaseKeyDatabase.MESSAGES).child(chatRoom?.roomId!!).child(firstChild).updateTimeStamped(updateMessage)

            // A finish closes both copies of the room. A normal message merges lastMessage and
            // IsHighlight false into the user's copy, and in both cases updateOperator then
            // updates the operator's copy.
            if (isFinishChat) {
                dbRef.child("${FirebaseKeyDatabase.CHAT}/${this.chatRoom?.userId}/${this.chatRoom?.roomId}/IsOpened").setValue(false)
                dbRef.child("${FirebaseKeyDatabase.CHAT}/${this.chatRoom?.operatorId}/${this.chatRoom?.roomId}/IsOpened").setValue(false)
            } else {
                dbRef.child("${FirebaseKeyDatabase.CHAT}/${this.chatRoom?.userId}/${this.chatRoom?.roomId}").updateTimeStamped(updateRoomUser)
            }
            updateOperator(chatRoom, updateRoomOperator)
        } catch (ex: Exception) {
            Logger.e(ex)
            ToastUtils.show(R.string.error_chat)
            finish()
        }
    }

    private fun createUuidMessagePair(
        message: String?,
        recipient: String?,
        type: String?
    ): Pair<String, ChatMessage> {
        val uuid = UUID.randomUUID().toString().toUpperCase()
        val pair = Pair(uuid, ChatMessage())
        pair.second.message = message
        pair.second.messageId = uuid
        pair.second.type = type
        // The title is the display name, or the email when the display name is null or empty.
        pair.second.title =
            if (firebaseUser?.displayName.isNullOrEmpty())
                firebaseUser?.email
            else
                firebaseUser?.displayName
        pair.second.recipient = recipient
        return pair
    }

    private fun updateOperator(chatRoom: ChatRoom?, otherSideChatRoom: ChatRoom) {
        //Atualiza a mensagem e conversa para o operador
        val operatorRoomRef = dbRef.child(FirebaseKeyDatabase.CHAT)
            .child(chatRoom?.operatorId as String)
            .child(roomId as String)

        // Reads the operator's copy once. If it is already highlighted, the badge grows by one (2
        // becomes 3); otherwise it is set to 1. A missing copy means nothing is written.
        operatorRoomRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val operatorRoom = dataSnapshot.getValue(ChatRoom::class.java) ?: return
                if (operatorRoom.isHighlight == true) {
                    // A highlighted copy with a null badge leaves the badge null, and setRoom then
                    // skips Badge, so the stored value stays unchanged.
                    otherSideChatRoom.badge = operatorRoom.badge?.let { it + 1 }
                } else {
                    otherSideChatRoom.badge = 1
                }
                dbRef.child(FirebaseKeyDatabase.CHAT).child(chatRoom.operatorId as String).child(chatRoom.roomId as String)
                    .updateTimeStamped(otherSideChatRoom)
            }

            override fun onCancelled(error: DatabaseError) {
                Logger.w(error.message)
            }
        })
    }

    private fun DatabaseReference.updateTimeStamped(firebaseMessage: ChatMessage) {
        val updateMap = HashMap<String, Any>()

        // Only non-null fields are put in the map, and a non-null createdAt is replaced by the
        // server timestamp. updateChildren merges, so keys that are absent keep their stored
        // values.
        firebaseMessage.createdAt?.let { updateMap["CreatedAt"] = ServerValue.TIMESTAMP }
        firebaseMessage.message?.let { updateMap["Message"] = it }
        firebaseMessage.messageId?.let { updateMap["MessageId"] = it }
        firebaseMessage.recipient?.let { updateMap["Recipient"] = it }
        firebaseMessage.title?.let { updateMap["Title"] = it }
        firebaseMessage.type?.let { updateMap["Type"] = it }

        updateChildren(updateMap)
    }

    fun DatabaseReference.updateTimeStamped(chatRoom: ChatRoom) {
        // Starts from chatRoom.mapRoom and adds setRoom's entries on top before merging with
        // updateChildren.
        val updateMap = chatRoom.mapRoom

        setRoom(chatRoom, updateMap, ServerValue.TIMESTAMP)

        updateChildren(updateMap)
    }

    private fun DatabaseReference.setValueTimeStamped(chatRoom: ChatRoom) {
        val updateMap = HashMap<String, Any>()

        setRoom(chatRoom, updateMap, ServerValue.TIMESTAMP)

        // setValue replaces the whole node, so any key absent from the map is removed. createRoom
        // uses this to write a new room.
        setValue(updateMap)
    }

    /**
     * Maps ChatRoom properties to capitalized database keys and skips null properties, so a
     * partial ChatRoom only touches the fields it sets. For example, isHighlight false and
     * lastMessage "hi" add IsHighlight, LastMessage and the UpdatedAt timestamp.
     */
    private fun setRoom(
        chatRoom: ChatRoom, updateMap: HashMap<String, Any>, timeStamp: Map<String, String>
    ) {
        with(updateMap) {
            chatRoom.badge?.let { put("Badge", it) }
            chatRoom.codImovel?.let { put("CodImovel", it) }
            chatRoom.createdAt?.let {
                put("CreatedAt", timeStamp)
            }
            chatRoom.custom1?.let { put("Custom1", it) }
            chatRoom.custom2?.let { put("Custom2", it) }
            chatRoom.custom3?.let { put("Custom3", it) }
            chatRoom.custom4?.let { put("Custom4", it) }
            chatRoom.custom5?.let { put("Custom5", it) }
            chatRoom.image?.let { put("Image", it) }
            chatRoom.isOpened?.let { put("IsOpened", it) }
            chatRoom.lastMessage?.let { put("LastMessage", it) }
            chatRoom.operatorId?.let { put("OperatorId", it) }
            chatRoom.operatorName?.let { put("OperatorName", it) }
            chatRoom.operatorVisualized?.let { put("OperatorVisualized", it) }
            chatRoom.rating?.let { put("Rating", it) }
            chatRoom.ratingMessage?.let { put("RatingMessage", it) }
            chatRoom.roomId?.let { put("RoomId", it) }
            chatRoom.userId?.let { put("UserId", it) }
            chatRoom.userName?.let { put("UserName", it) }
            chatRoom.wasAnswered?.let { put("WasAnswered", it) }
            chatRoom.isHighlight?.let { put("IsHighlight", it) }

            put("UpdatedAt", timeStamp)
        }
    }

    /** Firebase valueEventListeners START */

    private fun dismissLoading() {
        // Reveals the chat layout and closes the loading dialog. It runs on every message event as
        // well as for empty rooms.
        viewBind.rlChatParent.visibility = View.VISIBLE
        LoadingDialog.dismiss()
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        // Serves the one-shot read from fetchDatabase. Only an empty message node acts here,
        // because rooms with messages are handled by onChildAdded.
        if (snapshot.value == null) {
            //diz que terminou de carregr o firebase
            dismissLoading()
            scrollToBottom()
        }
    }

    override fun onChildAdded(dataSnapshot: DataSnapshot, p1: String?) {
        val fireData = dataSnapshot.getValue(ChatMessage::class.java)
        fireData?.let {
            it.key = dataSnapshot.key
            // Messages without createdAt are skipped.
            if (it.createdAt == null) return
            messageAdapter.setMessages(it)

            // After each added message, the date sections are rebuilt from the DateSection entries
            // of the adapter's list, and the whole sectioned adapter is refreshed.
            sectionedAdapter.setSections(messageAdapter.dateAndMessagesSectionedList
                .filterIsInstance<DateSection>())
            sectionedAdapter.notifyDataSetChanged()
            dismissLoading()
            scrollToBottom()
        }
    }

    /**
     * Called by the IsOpened listener. It refreshes the list, updates the finish item if the menu
     * exists and switches the input state.
     */
    fun changeUiByStatus(isOpen: Boolean) {
        sectionedAdapter.notifyDataSetChanged()
        activityMenu?.let {
            configOptionMenuByRoomStatus(it, isOpen)
        }
        configUserInputByRoomStatus(isOpen)
    }

    private fun scrollToBottom() {
        try {
            // Scrolls to the last sectioned item. Any exception is logged and not passed on.
            viewBind.rvChatMessages.smoothScrollToPosition(sectionedAdapter.itemCount - 1)
        } catch (ex: Exception) {
            Logger.e(ex)
        }
    }

    override fun onCancelled(error: DatabaseError) {
        Logger.d("Firebase onCancelled ", error.message)
    }

    override fun onChildChanged(dataSnapshot: DataSnapshot, p1: String?) {
        Logger.d("Firebase onChildChanged ", dataSnapshot.value.toString())
        // Passes the changed message to messageAdapter and scrolls; unlike onChildAdded, it does
        // not rebuild sections or notify sectionedAdapter.
        val fireData = dataSnapshot.getValue(ChatMessage::class.java)
        fireData?.let {
            it.key = dataSnapshot.key
            if (it.createdAt == null) return
            messageAdapter.setMessages(it)
            dismissLoading()
            scrollToBottom()
        }
    }

    override fun onChildRemoved(dataSnapshot: DataSnapshot) {
        Logger.d("Firebase onChildRemoved ", dataSnapshot.value.toString())
    }

    override fun onChildMoved(dataSnapshot: DataSnapshot, p1: String?) {
        Logger.d("Firebase onChildMoved ", dataSnapshot.value.toString())
    }

    /**
     * Handles the one-shot read of a notified room. A missing room shows the unavailable toast and
     * closes; otherwise it runs the setup that onCreate does when the intent carries a room, and
     * clears the highlight.
     */
    private val roomNotificationListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            this@ChatActivity.onCancelled(error)
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            if (snapshot.value == null) {
                ToastUtils.show(R.string.chat_room_unavailable)
                finish()
                return
            }

            if (snapshot.value != null) {
                chatRoom = snapshot.getValue(ChatRoom::class.java)
                chatRoom?.let { createUI(it) }
                chatRoom?.let { fetchDatabase(it) }
                chatRoom?.let { sendScreenView(it) }
                chatRoom?.let { listenToChatRoomStateOpened(it) }
                updateHighLight(false)
            }
        }
    }

    /**
     * Handles the one-shot query of the user's rooms with this CodImovel. No match creates a room
     * and a first message. With several matches the first open one is reused (in a list of three
     * where only the second is open, the second), and a new room is made if none is open.
     */
    private val roomListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            this@ChatActivity.onCancelled(error)
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            fun getChildCount(it: DataSnapshot): Iterable<DataSnapshot> {
                return it.children
            }
            if (snapshot.value == null) {
                chatRoom = createRoom()
                chatRoom?.let { sendFirstMessage(it) }
            } else if (getChildCount(snapshot).count() > 1) {
                val toChatRoom: (DataSnapshot) -> ChatRoom? = { it.getValue(ChatRoom::class.java) }
                val roomList = snapshot.children.map(toChatRoom)
                val room = roomList.firstOrNull { it?.isOpened ?: false }
                if (room != null) {
                    chatRoom = room
                    roomId = chatRoom?.roomId.toString()
                } else {
                    chatRoom = createRoom()
                    chatRoom?.let { sendFirstMessage(it) }
                }
            } else {
                // With a single match, that room is reused only if it is open; otherwise a new
                // room replaces it.
                val key = snapshot.children.first().key as String
                val room = snapshot.child(key).getValue(ChatRoom::class.java)
                if (room?.isOpened == true) {
                    chatRoom = snapshot.child(key).getValue(ChatRoom::class.java)
                    roomId = chatRoom?.roomId.toString()
                } else {
                    chatRoom = createRoom()
                    chatRoom?.let { sendFirstMessage(it) }
                }
            }
            // createUI is not called here, since onCreate already built the UI on this
            // non-notification path. The listener then loads messages, reports the screen, watches
            // IsOpened and detaches itself.
            chatRoom?.let { fetchDatabase(it) }
            chatRoom?.let { sendScreenView(it) }
            chatRoom?.let { listenToChatRoomStateOpened(it) }

            dbRef.child(FirebaseKeyDatabase.CHAT)
                .child(firebaseUser?.uid as String)
                .orderByChild("CodImovel")
                .equalTo(codImovel.toString())
                .removeEventListener(this)
        }
    }

}

/*
 * Shows the signed-in user's chat rooms from Firebase Realtime Database in a searchable list.
 * onCreateView binds the views and then does one of two things: it builds the list and registers
 * the fragment as both value and child listener on the user's chat node, or it shows an error
 * block when the FIREBASE_ERROR argument is true. Each full value event rebuilds `rooms`, newest
 * first, and asks the API which listings are still active before handing both to ChatRoomAdapter.
 * A single changed child updates one room directly. The search action filters the adapter, and
 * both listeners are removed in onDestroy.
 */
package br.com.jalrelix.imoveis.chat

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import app.logging.Logger
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.api.ApiRequests
import br.com.jalrelix.imoveis.interfaces.callback.ResponseCallback
import br.com.jalrelix.imoveis.responses.ActiveListingsResponse
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import br.com.jalrelix.imoveis.ui.fragments.ZapFragment
import br.com.jalrelix.imoveis.util.events.AnalyticsTracker

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

class ListChatFragment : ZapFragment(), SearchView.OnQueryTextListener,
    ChildEventListener, ValueEventListener {
    private lateinit var mainActivity: MainActivity
    private lateinit var chatRoomAdapter: ChatRoomAdapter
    private lateinit var databaseReference: DatabaseReference
    private lateinit var blockMessage: RelativeLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var firebaseAuth: FirebaseAuth
    private var firebaseUser: FirebaseUser? = null
    private var emptyResultList: TextView? = null
    private var queryFirebase: Query? = null
    private lateinit var searchView: SearchView
    private lateinit var buttonFind: Button

    /**
     * Valid rooms from the latest full snapshot, kept here so the active-listings callback can
     * pass them to the adapter once the request returns.
     */
    private val rooms = mutableListOf<ChatRoom>()

    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

    /**
     * Hides the empty-state block and filters the adapter. The adapter receives emptyResultList
     * and the not-found text so it can show them when nothing matches. Returning true marks the
     * change as handled.
     */
    override fun onQueryTextChange(text: String): Boolean {
        blockMessage.visibility = GONE
        chatRoomAdapter.filter(text, emptyResultList, getString(R.string.result_not_found))
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_list_chat, container, false)
        mainActivity = activity as MainActivity
        firebaseAuth = FirebaseAuth.getInstance()
        firebaseUser = firebaseAuth.currentUser
        blockMessage = view.findViewById(R.id.bloco_mensagem_sala)
        progressBar = view.findViewById(R.id.progressBar)
        emptyResultList = view.findViewById<TextView>(R.id.txt_empty_result_chat)
        buttonFind = view.findViewById(R.id.botao_busca_imovel)
        // No arguments means a normal start that builds the list and attaches the listeners.
        // Arguments with FIREBASE_ERROR set to true show only the error state. In that case
        // nothing is attached, so no Firebase events reach this fragment.
        if (arguments == null) {
            loadView(view)
            configFirebaseDataBase()
        } else if (arguments?.getBoolean(FIREBASE_ERROR) == true) error(view)
        return view
    }

    override fun onStart() {
        super.onStart()

        AnalyticsTracker.EventTrackerInstance
            .getInstance()
            .withCategory("não aplicável")
            .trackPage("/chat/lista")
    }

    override fun onResume() {
        super.onResume()
        val ab = mainActivity.supportActionBar
        ab?.title = getString(R.string.chat)

    }

    override fun onDestroy() {
        // The casts choose between the two removeEventListener overloads. This class is registered
        // once as each listener type, so both registrations are removed.
        queryFirebase?.removeEventListener(this as ValueEventListener)
        queryFirebase?.removeEventListener(this as ChildEventListener)
        super.onDestroy()
    }

    /**
     * Updates one room in place without re-sorting and without re-checking active listings.
     * Invalid or unparsable children are ignored.
     */
    override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) {
        blockMessage.visibility = GONE
        val cr = dataSnapshot.getValue(ChatRoom::class.java)
        if (cr != null && cr.isValidRoom()) chatRoomAdapter.setChatRoomAdapter(cr)
    }

    override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) {
        Logger.debug("Firebase ListChatFragment:onChildAdded ", dataSnapshot.toString())
    }

    override fun onChildRemoved(dataSnapshot: DataSnapshot) {
        Logger.info("Firebase childREmoved -> ", dataSnapshot.key)
    }

    override fun onChildMoved(dataSnapshot: DataSnapshot, s: String?) {}
    override fun onCancelled(databaseError: DatabaseError) {
        Logger.error(databaseError.message)
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {

        // An empty user node shows the empty-state block and sends no API request.
        if(dataSnapshot.children.count() == 0){
            blockMessage.visibility = VISIBLE
        }else {
            this.rooms.clear()
            // Builds a comma-joined list of listing codes with a trailing comma. For example,
            // valid rooms with codes 10 and 20 give "10,20,".
            val codiImovelList = StringBuilder()
            // Children are sorted before parsing, so `rooms` ends up newest first. Rooms that fail
            // isValidRoom are dropped from both the list and the code string.
            for (s in dataSnapshot.children.sortedWith(UpdatedAtComparator())) {
                val cr = s.getValue(ChatRoom::class.java)
                if (cr != null && cr.isValidRoom()) {
                    this.rooms.add(cr)
                    codiImovelList.append(cr.codImovel).append(",")
                }
            }
            carregarImoveisAtivos(codiImovelList.toString())
        }
        // Hidden after both branches, so the spinner stops as soon as the first value event
        // arrives, even while the listings request is still pending.
        progressBar.visibility = GONE
    }

    /**
     * Creates the adapter before configFirebaseDataBase attaches listeners, because every listener
     * callback writes through chatRoomAdapter.
     */
    private fun loadView(view: View){
        setHasOptionsMenu(true)
        chatRoomAdapter = ChatRoomAdapter()
        val listaSalas = view.findViewById<RecyclerView>(R.id.list_salas)
        listaSalas?.layoutManager = LinearLayoutManager(activity)
        listaSalas?.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        listaSalas?.adapter = chatRoomAdapter
        buttonFind.setOnClickListener {
            this.mainActivity.openSearch()
        }
    }

    /**
     * Looks up the message views again and switches them to the retry text and error icon.
     * progressBar is already bound in onCreateView before this runs.
     */
    private fun error(view: View) {
        blockMessage = view.findViewById<RelativeLayout>(R.id.bloco_mensagem_sala)
        val textViewMensagemSala = view.findViewById<TextView>(R.id.txt_mensagem_sala)
        val textViewMensagemSalaErro = view.findViewById<TextView>(R.id.txt_mensagem_sala_error)
        val imageView = view.findViewById<ImageView>(R.id.img_sala_error)
        blockMessage.visibility = VISIBLE
        progressBar.visibility = GONE
        textViewMensagemSalaErro.visibility = VISIBLE
        textViewMensagemSala.text = getString(R.string.tente_novamente_sala_chat)
        imageView.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_error_outline_black_24px) })
    }

    /**
     * Inflates the chat menu and wires its search item to this fragment as query listener, using
     * the activity's searchable configuration.
     */
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.menu_chat_list, menu)
        val searchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchMenuItem = menu?.findItem(R.id.menu_search)
        searchView = searchMenuItem?.actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
        searchView.setOnQueryTextListener(this)
        searchView.setOnCloseListener(object: SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                // When the search closes and the adapter holds no rooms, the empty-state block
                // returns and the not-found text is hidden. Returning false in both branches lets
                // SearchView run its default close behaviour.
                if (chatRoomAdapter.size() == 0) {
                    blockMessage.visibility = VISIBLE
                    emptyResultList?.visibility = GONE
                    return false
                }
                return false
            }
        })
    }

    // Orders snapshots by their "UpdatedAt" value, newest first.
    class UpdatedAtComparator<T>: Comparator<T> {
        /**
         * The arguments are swapped on purpose: b's value is compared against a's, which gives
         * descending order. The values are compared as their string forms, so the order follows
         * text order of the UpdatedAt values.
         */
        override fun compare(a: T, b: T): Int {
            val dsAUpdatedAt = (b as DataSnapshot).child("UpdatedAt")
            val dsBUpdatedAt = (a as DataSnapshot).child("UpdatedAt")

            return compareValues("${dsAUpdatedAt.value}", "${dsBUpdatedAt.value}")
        }

    }

    private fun configFirebaseDataBase() {
        // The query exists only when a user is signed in. Without one, queryFirebase stays null
        // and the safe calls below attach nothing.
        if (firebaseUser != null) {
            databaseReference = FirebaseDatabase.getInstance().getReference(FirebaseKeyDatabase.CHAT_RAIZ)
            queryFirebase = databaseReference.child(FirebaseKeyDatabase.CHAT).child(firebaseUser!!.uid)
        }
        queryFirebase?.addValueEventListener(this)
        queryFirebase?.addChildEventListener(this)
    }

    /**
     * Sends the collected listing codes to the API. On success the adapter receives the stored
     * rooms together with the ids the response reports as active. On error only a log line is
     * written and the adapter is left as it was.
     */
    private fun carregarImoveisAtivos(codiImoveis: String) {
        Logger.info("SelectInfo:carregarImoveisAtivos")

        ApiRequests.fetchActiveListings(
            object : ResponseCallback<ActiveListingsResponse>{
            override fun onSuccess(response: ActiveListingsResponse) {
                Logger.info("SelectInfo:IZapInterface<ListaImoveisAtivosResponse>:onSucess")
                chatRoomAdapter.setChatRoomAdapter(rooms, response.idImoveisAtivos)
            }

            override fun onError(mensagemErro: String) {
                Logger.info("SelectInfo:IZapInterface<LocationResponse>:onError")
            }
        }, codiImoveis)
    }

    companion object {
        @JvmStatic
        val FIREBASE_ERROR = "error"
    }
}

package br.com.jalrelix.imoveis.chat

import com.google.firebase.database.DataSnapshot

/**
 * A function-type object, so it can be passed wherever a (DataSnapshot) -> ChatRoom is expected.
 */
internal object ChatRoomMapper : ((DataSnapshot) -> ChatRoom) {
    override fun invoke(it: DataSnapshot): ChatRoom = it.getValue(ChatRoom::class.java)!!
}

package br.com.jalrelix.imoveis.chat

import com.google.firebase.database.b

/**
 * A function-type object, so it can be passed wherever a (b) -> ChatRoom is expected.
 */
internal object ChatRoomMapper : ((b) -> ChatRoom) {
    override fun invoke(it: b): ChatRoom = it.a(ChatRoom::class.java)
}

/*
 * Persists a single Glossary through Paper in the book named by BOOK_GLOSSARY, and each of read,
 * write and clearCache opens that book anew on every call.
 */
package com.jalderex.core.data.datasource.local.glossary

import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.domain.entity.glossary.Glossary
import io.paperdb.Paper

internal class GlossaryStore : Store<Glossary> {

    override fun read(): Glossary? {
        return Paper.book(BOOK_GLOSSARY)
            .read(BOOK_GLOSSARY_KEY, null)
    }

    /**
     * Passing null does nothing, and the previous glossary stays until clearCache.
     */
    override fun write(glossary: Glossary?) {
        glossary?.let {
            Paper.book(BOOK_GLOSSARY)
                .write(BOOK_GLOSSARY_KEY, it)
        }
    }

    override fun clearCache() {
        Paper.book(BOOK_GLOSSARY).destroy()
    }

    companion object {
        const val BOOK_GLOSSARY = "glossary"
        const val BOOK_GLOSSARY_KEY = "glossaryKey"
    }
}

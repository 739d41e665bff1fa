package filters2

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.glossary.GenericItem
import com.jalderex.core.domain.entity.glossary.Glossary
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The label a saved search gets from its filter's addresses (SaveSearchFlow): the first address as
 * one line with the glossary's state abbreviation, a "+ N" counter for the others, and the default
 * label when the filter has no address.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class, sdk = [35])
class SavedSearchAddressLabelTest {
    private val glossary = Glossary().apply { states = mapOf("SP" to GenericItem("São Paulo")) }

    @Test
    fun labelsTheFirstAddressAndCountsTheOthers() {
        val one = FilterParams.Builder()
            .withAddressState("São Paulo").withAddressCity("São Paulo").withAddressNeighborhood("Pinheiros")
            .build()
        assertEquals("Pinheiros, São Paulo - SP", one.buildAddressLabel("Todos", glossary))

        val three = FilterParams.Builder()
            .withAddressState("São Paulo,São Paulo,São Paulo").withAddressCity("São Paulo,São Paulo,São Paulo")
            .withAddressNeighborhood("Pinheiros,Moema,Lapa")
            .build()
        assertEquals("Pinheiros, São Paulo - SP+ 2", three.buildAddressLabel("Todos", glossary))

        assertEquals("Todos", FilterParams.Builder().build().buildAddressLabel("Todos", glossary))
    }
}

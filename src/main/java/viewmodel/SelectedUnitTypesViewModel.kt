package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalderex.filter.unittype.domain.UnitTypeItem

/**
 * The unit types picked in the selector, shared by the selector and its dialog.
 */
class SelectedUnitTypesViewModel : ViewModel() {
    val selectedUnitTypes = MutableLiveData<List<UnitTypeItem>>()
}

/*
 * Exposes one state that combines the stored per-source actions with the user's per-source switch,
 * and turns clicks into settings writes launched on viewModelScope.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The action-after-clean settings screen's model: each click writes CleanerSettings. */
class ActionSettingsModel(private val settings: CleanerSettings) : ViewModel() {

    // The switch's position once the user touched it; before that, stored actions that differ by
    // source mean it is on.
    private val chosenPerSource = MutableStateFlow<Boolean?>(null)

    /** Not enabled until the stored actions are read; the general action is the other apps' one. */
    val state: StateFlow<ActionSettingsState> = combine(settings.linkCleanSetting, chosenPerSource) { stored, chosen ->
        val actions = stored as Map<*, *>
        // Example: stored InApp to CopyToClipboard and OtherApp to DoNothing, with the switch
        // untouched, gives two distinct values, so perSource is true and the general action is
        // DoNothing. Once the user flips the switch, its position wins.
        ActionSettingsState(true, actions[RequestSource.OtherApp] as ActionValue, chosen ?: (actions.values.distinct().size > 1))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ActionSettingsState(false, ActionValue.DoNothing, false))

    /** One action for every source: all three after-clean keys get it. */
    fun onActionAfterCleanClick(action: ActionValue) {
        viewModelScope.launch { settings.applyCleanAction(action) }
    }

    fun onActionAfterCleanClick(source: RequestSource, action: ActionValue) {
        viewModelScope.launch { settings.setActionAfterClean(source, action) }
    }

    /** Switching per source off gives every source the general action again. */
    fun onPerSourceCheckedChange(checked: Boolean) {
        // Set before the write, so the switch moves at once while the settings catch up.
        chosenPerSource.value = checked
        if (!checked) {
            // Reads the general action once, then writes it under every source's key.
            viewModelScope.launch { settings.applyCleanAction(settings.actionAfterCleanSetting.first() as ActionValue) }
        }
    }
}

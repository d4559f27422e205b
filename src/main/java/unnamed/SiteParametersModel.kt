/*
 * Backs the remembered-parameters screen. The state joins the remember-per-site flag with the
 * table's observed rows. The forget handlers only delete rows in viewModelScope, and the table's
 * flow carries each deletion back into state, so state is never edited directly.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.svenjacobs.app.leon.db.SiteParameterDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** What the remembered-parameters screen shows: whether remembering is on, and the rows left, by site then parameter. */
data class SiteParametersState(@JvmField val enabled: Boolean, @JvmField val sites: ItemList)

/** The remembered-parameters screen's model: forgetting deletes rows, and state follows the table. */
class SiteParametersModel(private val dao: SiteParameterDao, rememberPerSite: Flow<Boolean>) : ViewModel() {

    /**
     * combine emits again whenever either source emits, but only after both have emitted once;
     * until then the value is the disabled, empty state. Eager sharing starts collecting at
     * construction, so a late collector still gets the newest pair.
     */
    val state: StateFlow<SiteParametersState> = combine(rememberPerSite, dao.observeAll()) { enabled, rows ->
        SiteParametersState(enabled, ItemList(rows))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SiteParametersState(false, ItemList(emptyList<SiteParameter>())))

    /**
     * Each delete runs in its own coroutine and is cancelled with the model if viewModelScope ends
     * first.
     */
    fun onForgetClick(siteParameter: SiteParameter) {
        viewModelScope.launch { dao.delete(siteParameter) }
    }

    fun onForgetSiteClick(site: String) {
        viewModelScope.launch { dao.deleteSite(site) }
    }

    fun onForgetAllClick() {
        viewModelScope.launch { dao.deleteAll() }
    }
}

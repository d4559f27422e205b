/*
 * Immutable value pairing the installed browser list with whether this app is the default browser,
 * with equality, hashing and text built from both fields.
 */
package unnamed;

public final class BrowsersState {
    public final BrowserList installed;
    public final boolean isDefaultBrowser;

    public BrowsersState(BrowserList installed, boolean isDefaultBrowser) {
        this.installed = installed;
        this.isDefaultBrowser = isDefaultBrowser;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowsersState)) {
            return false;
        }
        BrowsersState browsersState = (BrowsersState) obj;
        return Checks.areEqual(this.installed, browsersState.installed) && this.isDefaultBrowser == browsersState.isDefaultBrowser;
    }

    public final int hashCode() {
        // Uses the usual 31 multiplier on the list's hash plus the flag's hash; a null installed
        // list throws here, because hashCode is called on it directly.
        return Boolean.hashCode(this.isDefaultBrowser) + (this.installed.hashCode() * 31);
    }

    public final String toString() {
        return "Browsers(installed=" + this.installed + ", isDefaultBrowser=" + this.isDefaultBrowser + ")";
    }
}

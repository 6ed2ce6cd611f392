/*
 * Library branch of ListPreferenceClickListener, moved unchanged: build is Firebase Installations'
 * AutoValue PersistedInstallationEntry builder, which the library itself supplies.
 */
package app.settings;

import installations.TokenData;
import text.TextJoiner;

public final class ListPreferenceClickListener {
    /**
     * Collects the name of every missing required field and throws once, e.g. title 0 with a null
     * category gives "Missing required properties: registrationStatus expiresInSecs".
     */
    public TokenData build() {
        String str;
        // A zero title counts as unset.
        if (this.title == 0) {
            str = " registrationStatus";
        } else {
            str = "";
        }
        if ((Long) this.category == null) {
            str = str.concat(" expiresInSecs");
        }
        if ((Long) this.entries == null) {
            str = TextJoiner.join(str, " tokenCreationEpochInSecs");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        // Fields filled by the click-handler constructor fail these casts with ClassCastException.
        return new TokenData(this.key, this.title, this.defaultValue, (String) this.values, (Long) this.category, (Long) this.entries, (String) this.preferenceRef);
    }
}

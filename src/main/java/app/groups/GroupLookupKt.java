package app.groups;

import annotations.NonNull;
import annotations.Nullable;

import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchNamedGroupCollection;

import kotlin.SinceKotlin;

public final class GroupLookupKt {
        /**
         * Looks up a group by its [name].
         *
         * @return the group with that name
         * @throws UnsupportedOperationException if the collection cannot look up groups by name
         */
        @SinceKotlin(
                version = "1.2"
        )
        @Nullable
        public static final MatchGroup findGroup(@NonNull MatchGroupCollection groups, @NonNull String name) {
                MatchNamedGroupCollection namedGroups;
                // Only collections that implement MatchNamedGroupCollection can resolve a group by name.
                if (groups instanceof MatchNamedGroupCollection) {
                        namedGroups = (MatchNamedGroupCollection) groups;
                } else {
                        namedGroups = null;
                }

                if (namedGroups == null) {
                // Fails instead of returning null, so a null result means only that no group has
                // that name.
                throw new UnsupportedOperationException("Retrieving groups by name is not supported on this platform.");
                } else {
                // May return null when the name matches no group.
                return namedGroups.get(name);
                }
        }
}

/*
 * Value type holding a list of mirror URLs and the HTTP status codes linked to them. It has
 * equals, hashCode and toString over both lists. The no-argument form gives no mirrors and the
 * codes from DefaultConfig.
 */
package app.network;

import java.net.URL;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MirrorsConfiguration implements Loadable {
    private final List<URL> mirrors;
    private final List<Integer> httpBreakingCodes;

    public MirrorsConfiguration(List<URL> mirrors, List<Integer> httpBreakingCodes) {
        Intrinsics.checkNotNullParameter(mirrors, "mirrors");
        Intrinsics.checkNotNullParameter(httpBreakingCodes, "httpBreakingCodes");
        this.mirrors = mirrors;
        this.httpBreakingCodes = httpBreakingCodes;

    }

    /**
     * Mask 3 sets both bits, giving an empty mirror list and DefaultConfig's codes.
     */
    public MirrorsConfiguration() {
        this(null, null, 3, null);
    }

    /**
     * Bit value 1 in defaultsMask substitutes CollectionsKt.emptyList() for mirrors. Bit value 2
     * substitutes DefaultConfig.getDefaultBreakingCodes() for the codes. With 3 both list arguments are
     * ignored, as in the no-argument constructor.
     */
    public MirrorsConfiguration(List mirrors, List httpBreakingCodes, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? CollectionsKt.emptyList() : mirrors, (defaultsMask & 2) != 0 ? DefaultConfig.getDefaultBreakingCodes() : httpBreakingCodes);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when it is the same object, or another MirrorsConfiguration whose two lists are
        // equal element by element.
        if (this != obj) {
            if (obj instanceof MirrorsConfiguration) {
                MirrorsConfiguration mirrorsConfiguration = (MirrorsConfiguration) obj;
                if (Intrinsics.areEqual(this.mirrors, mirrorsConfiguration.mirrors) && Intrinsics.areEqual(this.httpBreakingCodes, mirrorsConfiguration.httpBreakingCodes)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as 31 * hash(mirrors) + hash(codes), where a null list counts as 0, so objects
        // equal under equals get equal hashes.
        int i = 0;
        List<URL> list = this.mirrors;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List<Integer> list2 = this.httpBreakingCodes;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode + i;
    }

    public final List<Integer> getHttpBreakingCodes() {
        return this.httpBreakingCodes;
    }

    public final List<URL> getMirrors() {
        return this.mirrors;
    }

    @Override
    public String toString() {
        return "MirrorsConfiguration(mirrors=" + this.mirrors + ", httpBreakingCodes=" + this.httpBreakingCodes + ")";
    }
}

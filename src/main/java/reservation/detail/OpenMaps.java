/*
 * Effect carrying a service address to open in maps, with equality, hash and text form derived
 * from that single string.
 */
package reservation.detail;

import strings.ResultSink;
import checks.ArgumentValidator;

public final class OpenMaps extends com.bumptech.glide.c_2 {
    public final String serviceAddress;

    public OpenMaps(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenMaps)) {
            return false;
        }
        OpenMaps openMaps = (OpenMaps) obj;
        String otherAddress = openMaps.serviceAddress;
        if (!ArgumentValidator.areEqual(this.serviceAddress, otherAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String address = this.serviceAddress;
        // A null address hashes to 0 instead of throwing.
        return address == null ? 0 : address.hashCode();
    }

    @Override
    public final String toString() {
        // Passes the prefix builder, the address and the closing parenthesis to ResultSink.finish,
        // which produces the returned text.
        return ResultSink.finish(new StringBuilder("OpenMaps(serviceAddress="), this.serviceAddress, ")");
    }
}

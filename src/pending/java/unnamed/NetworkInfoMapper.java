/*
 * Turns a NetworkObservation into network state and turns LinkProperties into DnsSettings. The
 * constructor builds an immutable, ordered table from Android transport constants to TransportType
 * values. toNetworkState keeps each table entry whose transport the capabilities report.
 * toNetworkSnapshot pairs the observation with whatever toNetworkState computes, and that result
 * may be null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;

public final class NetworkInfoMapper {

    public final java.util.Set transports;

    public NetworkInfoMapper() {
        // A LinkedHashSet keeps insertion order, so the loop in toNetworkState visits VPN first
        // and then the others in this order.
        java.util.Set transportSet = new java.util.LinkedHashSet();
        transportSet.add(new TransportMapping(4, TransportType.VPN));
        transportSet.add(new TransportMapping(1, TransportType.WIFI));
        transportSet.add(new TransportMapping(0, TransportType.CELLULAR));
        transportSet.add(new TransportMapping(3, TransportType.ETHERNET));
        transportSet.add(new TransportMapping(2, TransportType.BLUETOOTH));
        transportSet.add(new TransportMapping(5, TransportType.WIFI_AWARE));
        int i = Build.VERSION.SDK_INT;
        // Newer transports are added only from the API level that introduced them. For example, on
        // API 31 the table ends with USB and has no THREAD or SATELLITE entry.
        if (i >= 27) {
            transportSet.add(new TransportMapping(6, TransportType.LOWPAN));
        }
        if (i >= 31) {
            transportSet.add(new TransportMapping(8, TransportType.USB));
        }
        if (i >= 34) {
            transportSet.add(new TransportMapping(9, TransportType.THREAD));
        }
        if (i >= 35) {
            transportSet.add(new TransportMapping(10, TransportType.SATELLITE));
        }
        this.transports = sr8.immutableCopy(transportSet);
    }

    public static DnsSettings toDnsSettings(LinkProperties linkProperties) {
        PrivateDnsMode privateDnsMode;
        // The private DNS accessors of LinkProperties exist from API 28, so earlier devices get
        // the Unsupported mode.
        if (Build.VERSION.SDK_INT >= 28) {
            String privateDnsServerName = linkProperties.getPrivateDnsServerName();
            // Mode choice: inactive private DNS gives Disabled, active with no server name gives
            // Auto, and active with a name gives a Host that carries the name.
            if (!linkProperties.isPrivateDnsActive()) {
                privateDnsMode = PrivateDnsDisabled.INSTANCE;
            } else if (privateDnsServerName == null) {
                privateDnsMode = PrivateDnsAuto.INSTANCE;
            } else {
                privateDnsMode = new PrivateDnsHost(privateDnsServerName);
            }
        } else {
            privateDnsMode = PrivateDnsUnsupported.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        for (InetAddress inetAddress : linkProperties.getDnsServers()) {
            String hostAddress = inetAddress.getHostAddress();
            // Addresses whose host string is null are dropped before being wrapped as
            // DnsServerAddress.
            if (hostAddress != null) {
                arrayList.add(hostAddress);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Object obj : arrayList) {
            arrayList2.add(new DnsServerAddress((String) obj));
        }
        String domains = linkProperties.getDomains();
        // Null domains are treated as an empty string. The comma list is split, each part is
        // trimmed and empty parts are removed, so " a.com, ,b.com" yields search domains a.com and
        // b.com, and an empty string yields none.
        Iterable iterableB0 = StringsKt.split(domains == null ? "" : domains, new char[]{','}, false, 0);
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableB0, 10));
        Iterator it = iterableB0.iterator();
        while (it.hasNext()) {
            arrayList3.add(StringsKt.trim((CharSequence) (String) it.next()).toString());
        }
        ArrayList arrayList4 = new ArrayList();
        for (Object obj2 : arrayList3) {
            if (((String) obj2).length() > 0) {
                arrayList4.add(obj2);
            }
        }
        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
        for (Object obj3 : arrayList4) {
            arrayList5.add(new DnsSearchDomain((String) obj3));
        }
        return new DnsSettings(arrayList2, arrayList5, privateDnsMode);
    }

    public final SizeProvider toNetworkState(NetworkObservation networkObservation) {
        Network network = networkObservation.network;
        NetworkCapabilities networkCapabilities = networkObservation.capabilities;
        // A known network whose capabilities are not yet known yields null, so toNetworkSnapshot
        // then carries a null state.
        if (network != null && networkCapabilities == null) {
            return null;
        }
        DnsConfig dnsConfig = networkObservation.dnsConfig;
        int i = networkObservation.signalStrength;
        // No network at all maps to the NetworkNone singleton.
        if (network == null) {
            return NetworkNone.INSTANCE;
        }
        if (networkCapabilities == null) {
            return NetworkNoCapabilities.INSTANCE;
        }
        // The three capability flags are read in the order 16, 12, 17 and passed to the connected
        // state in that same order.
        boolean zHasCapability = networkCapabilities.hasCapability(16);
        boolean zHasCapability2 = networkCapabilities.hasCapability(12);
        boolean zHasCapability3 = networkCapabilities.hasCapability(17);
        java.util.Set transportSet = new java.util.LinkedHashSet();
        // Only transports in the constructor's table can appear, so transports added after the
        // running API level are ignored. A network reporting both VPN and WIFI gets both values.
        Iterator it = this.transports.iterator();
        while (it.hasNext()) {
            TransportMapping transportMapping = (TransportMapping) it.next();
            if (networkCapabilities.hasTransport(transportMapping.androidTransport)) {
                transportSet.add(transportMapping.snapshotTransport);
            }
        }
        // The final argument is 3 when capability 11 is present and 2 otherwise.
        return new NetworkStateConnected(network, zHasCapability, zHasCapability2, zHasCapability3, i, sr8.immutableCopy(transportSet), dnsConfig, networkCapabilities.hasCapability(11) ? 3 : 2);
    }

    public final NetworkSnapshot toNetworkSnapshot(NetworkObservation networkObservation) {
        return new NetworkSnapshot(networkObservation, toNetworkState(networkObservation));
    }
}

// Names PolymorphicHolder's DNS path uses for classes the app holds under fuller names.
package unnamed

typealias DnsPacketUtils = SharedUtils

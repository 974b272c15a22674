// Stand-in for the push SDK's (ie.imobile.extremepush) beacon region event: the beacon's uuid, major and minor numbers.
package beacons;

public class BeaconEvent {
    public final String uuid;
    public final Integer major;
    public final Integer minor;

    public BeaconEvent(String uuid, Integer major, Integer minor) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
    }
}

// Stand-in for the push SDK's (ie.imobile.extremepush) beacon model: the beacon a hit or exit event is about.
package beacons;

public class Beacon {
    public String uuid;
    public int major;
    public int minor;

    public Beacon(String uuid, int major, int minor) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
    }
}

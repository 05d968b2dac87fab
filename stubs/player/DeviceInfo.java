// Stand-in for a media player library's device info, handed to player listeners as it is.
package player;

public final class DeviceInfo {
}

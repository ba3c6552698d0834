/*
 * Declares an empty abstract base class that DeviceInfo extends.
 */
package ee.fentalix.scrolls;

abstract public class DeviceInfoBase {
}

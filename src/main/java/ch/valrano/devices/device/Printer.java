/*
 * A StateDevice whose type is "Printer" and whose text shows its id and status.
 */
package ch.valrano.devices.device;

public class Printer extends StateDevice implements Device {

    @Override
    public String getType() {
        return "Printer";
    }

    @Override
    public String toString() {
        return "Printer("+id()+", "+status()+")";
    }

}

/*
 * A StateDevice whose type is "Coffee Machine" and whose text shows its id and status.
 */
package ch.valrano.devices.device;

public class CoffeeMachine extends StateDevice implements Device {

    @Override
    public String getType() {
        return "Coffee Machine";
    }

    @Override
    public String toString() {
        return "CoffeeMachine("+id()+", "+status()+")";
    }
}

/*
 * Base for devices whose status starts random and then changes through start, shutdown and reboot,
 * each checked against the current status: start needs an Off device, while shutdown and reboot
 * need one that is not Off. Each instance gets a random UUID as its id, and random() builds either
 * a Printer or a CoffeeMachine.
 */
package ch.valrano.devices.device;

import ch.valrano.devices.status.Status;

import java.util.List;
import java.util.Random;
import java.util.UUID;

public abstract class StateDevice implements Device {
    
    //Immutable
    private final UUID id;

    private Status status;

    public StateDevice(Status status) {
        this.status = status;
        this.id = UUID.randomUUID();
    }

    public StateDevice() {
        this.status = initStatus();
        this.id = UUID.randomUUID();
    }

    
    public String id() {
        return id.toString();
    }

    public void start() {
        if(status.isOff()) {
            System.out.println("Starting " + getType() + " " + id() + "...");
            this.status = newStatus();
        } else
            throw new IllegalStateException("Device is already running");
    }

    public void shutdown() {
        if (!status.isOff()) {
            System.out.println("Shutting down " + getType() + " " + id() + "...");
            this.status = new Status.Off();
        } else
            throw new IllegalStateException("Device is already off");
    }

    public void reboot() {
        if (!status.isOff()) {
            System.out.println("Restarting " + getType() + " " + id() + "...");
            this.status = newStatus();
        } else
            throw new IllegalStateException("Device is not running");
    }

    public Status status() {
        return status;
    }

    public abstract String getType();

    private Status initStatus() {
        List<String> errors = List.of("Config screen failure", "Windows must restart", "An update must be done immediatly", "Fire in the room, please help me!");
        // nextInt(10) gives 0 to 9: 0 to 4 is On (5 in 10), 5 to 7 is Off (3 in 10), and 8 or 9 is
        // an error with one of the four messages picked at random.
        int rdm = new Random().nextInt(10);
        if (rdm <= 4)
            return new Status.On();
        else if (rdm <= 7)
            return new Status.Off();
        else 
            return new Status.Err(errors.get(new Random().nextInt(errors.size())));
    }

    private Status newStatus() {
        // The cast truncates to 0 to 8, so 0 to 6 gives On (7 in 9) and 7 or 8 gives an error
        // status.
        int rdm = (int) (Math.random() * 9);
        if (rdm <= 6)
            return new Status.On();
        else if (rdm <= 9) 
            return new Status.Err("Re Oups");
        else
            throw new IllegalStateException("Shouldn't happen");
    }

    /**
     * Interface fields are implicitly static and final, so one Random is shared by all calls to
     * random().
     */
    private static interface RandomDevice {
        Random r = new Random();
    };

    public static StateDevice random() { return RandomDevice.r.nextInt(2) == 0 ? new Printer() : new CoffeeMachine(); }
}

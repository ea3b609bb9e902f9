/*
 * Contract for a device with a string id, lifecycle operations and a status.
 */
package ch.valrano.devices.device;

import ch.valrano.devices.status.Status;

public interface Device {

   String id();
    
   void start();

   void shutdown();

   void reboot();

   Status status();

}

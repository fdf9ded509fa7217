/*
 * Declares one callback, configure, that receives an EventReader to act on.
 */
package app.telemetry;

public interface EncoderConfigurator {

   void configure(EventReader reader);
}

/*
 * Declares an empty public class that has no fields or methods.
 */
package no.lorlalor.ifi.inf2120.trafikanten.message2;

public class DynMessage2$0$debug {

}

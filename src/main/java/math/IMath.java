/*
 * Declares no members, so it serves only as a type marker.
 */
package math;

public interface IMath {

}

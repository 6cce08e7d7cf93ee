package unnamed;

/**
 * Empty class without members.
 */
class Marker
{
	
}

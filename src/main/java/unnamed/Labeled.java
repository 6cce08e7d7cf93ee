package unnamed;

/**
 * Represents some entity that has a label.
 */
public abstract class Labeled
{

	/**
	 * Protected, so only subclasses can call it.
	 */
	protected Labeled()
	{
	}
	
	/**
	 * Gets the label.
	 * @return A {@link String} label of the entity.
	 */
	public abstract String label();
	
}

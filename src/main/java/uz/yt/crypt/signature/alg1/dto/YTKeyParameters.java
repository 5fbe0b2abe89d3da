/*
 * Base for both key halves: stores the shared YTParameters, protected so subclasses can print it,
 * and a flag the subclass constructors set to true for private and false for public keys.
 */
package uz.yt.crypt.signature.alg1.dto;

public class YTKeyParameters {
	
	private boolean isPrivate;
	
	protected YTParameters parameters;
	
	public YTKeyParameters(boolean isPrivate, YTParameters parameters) {
		
		this.isPrivate = isPrivate;
		this.parameters = parameters;
	}
	
	public boolean isIsPrivate() {
		return isPrivate;
	}

	public void setIsPrivate(boolean isPrivate) {
		this.isPrivate = isPrivate;
	}

	public YTParameters getParameters() {
		return parameters;
	}
	
	public void setParameters(YTParameters parameters) {
		this.parameters = parameters;
	}
}

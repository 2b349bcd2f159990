/* Stand-in for the runtime library's model repository interface, over EMF objects. */
package lv.lu.mii.lx.repository;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface ILxModelRepository {
	
	/**
	*	The model's root objects.
	*/
	List<EObject> getRootObjects();
	
	/**
	*	The object's instance ID; it stays the same after the object is deleted.
	*/
	long getInstanceID(EObject obj);
}

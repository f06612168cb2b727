/*
 * Maps caller arguments for module and user relation rows into RelacionModulosContrasenasEntity
 * objects and forwards add, change, delete and read calls to RelacionModulosContrasenasDAO. The
 * DAO's answers come back unchanged. Write answers also stay in the shared res field until the
 * next write call.
 */
package mx.ralvetra.catalogos.bussines;

import java.util.List;

import mx.ralvetra.catalogos.dao.RelacionModulosContrasenasDAO;
import mx.ralvetra.catalogos.daoimp.RelacionModulosContrasenasDAOImpl;
import mx.ralvetra.catalogos.entitys.RelacionModulosContrasenasEntity;

public class RelacionModulosContrasenasBussines {

	private RelacionModulosContrasenasDAO ModCont = new RelacionModulosContrasenasDAOImpl();
	
	String res=null;

	public String AgregarModuloContrasenas(
			Boolean activo, 
			Integer idmodulo, 
			Integer idusuario) {
		RelacionModulosContrasenasEntity modC = new RelacionModulosContrasenasEntity();
            
		modC.setActivo(activo);
            modC.setIdModulo(idmodulo);      
            // The setter name setIdususario is used exactly as the entity declares it.
            modC.setIdususario(idusuario);		
          
		res = ModCont.agregarModulosContrasenas(modC);
		return res;
	}

	public String ModificarModulosContrasenas(Integer idModuloContrasena,
			Boolean activo, 
			Integer idmodulo, 
			Integer idusuario) {
		RelacionModulosContrasenasEntity modC = new RelacionModulosContrasenasEntity();
		// The first argument is stored as idRelacion. It is the only id this entity carries into
		// the DAO update.
		modC.setIdRelacion(idModuloContrasena);
		modC.setActivo(activo);
        // activo, idmodulo and idusuario are set just as in AgregarModuloContrasenas, so an add
        // and a change carry the same fields apart from the id.
        modC.setIdModulo(idmodulo);           
            modC.setIdususario(idusuario);		
		res=ModCont.modificarModulosContrasenas(modC);
		return res;
	}

	public String EliminarModulosContrasenas(Integer idModulosContrasenas) {
		
		res = ModCont.eliminarModulosContrasenas(idModulosContrasenas);
			
		return res;
	}

	public List<RelacionModulosContrasenasEntity> getTodosModulosContrasenas() {
		
		
		// Only the rows the DAO method returns as active are listed. No filtering or formatting
		// happens here.
		List<RelacionModulosContrasenasEntity> lstModulos = ModCont.getTodosModulosContrasenasActivos();
		        		
		return lstModulos;
	}

	public RelacionModulosContrasenasEntity getModContrasenasId(
			Integer idModulosContrasenas) {
		
			RelacionModulosContrasenasEntity modE = ModCont.getModulosContrasenasId(idModulosContrasenas);
			
			return modE;
	}

	public List<RelacionModulosContrasenasEntity> getModulosContrasenasPorId(
			Integer idModulosContrasenas) {
		
		List<RelacionModulosContrasenasEntity> lstModulos=ModCont.getModulosContrasenasPorId(idModulosContrasenas);
		return lstModulos;
	}
}

/*
 * Maps table usuarioscontrasenas to an entity with a generated Integer key and four string
 * columns: nickname, password, privilegios and block. The accessors hold and return each value
 * exactly as assigned, with no validation or transformation.
 */
package mx.ralvetra.catalogos.entitys;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name="UsuariosEntity")
@Table(name="usuarioscontrasenas")
public class UsuariosEntity {

		/**
		 * Null until insert, when the identity column supplies it.
		 */
		@Id
		@GeneratedValue(strategy=GenerationType.IDENTITY)
		@Column(name="idusuario")
		private Integer IdUsuario;
		
		@Column(name="nickname")
		private String NickName;
		
		@Column(name="password")
		private String Password;
		
		@Column(name="privilegios")
		private String Privilegios;
		
		/**
		 * Stored as a String, not a Boolean, so any flag meaning must be decided by the code that
		 * compares its text.
		 */
		@Column(name="block")
		private String Block;
		
		
		public UsuariosEntity(){}
		
		/**
		 * Arguments follow field order.
		 */
		public UsuariosEntity(Integer idUsuario, String nickName,
				String password, String privilegios, String block) {
			super();
			IdUsuario = idUsuario;
			NickName = nickName;
			Password = password;
			Privilegios = privilegios;
			Block = block;
		}

		public Integer getIdUsuario() {
			return IdUsuario;
		}

		public void setIdUsuario(Integer idUsuario) {
			IdUsuario = idUsuario;
		}

		public String getNickName() {
			return NickName;
		}

		public void setNickName(String nickName) {
			NickName = nickName;
		}

		public String getPassword() {
			return Password;
		}

		public void setPassword(String password) {
			Password = password;
		}

		public String getPrivilegios() {
			return Privilegios;
		}

		public void setPrivilegios(String privilegios) {
			Privilegios = privilegios;
		}

		public String getBlock() {
			return Block;
		}

		public void setBlock(String block) {
			Block = block;
		}
}

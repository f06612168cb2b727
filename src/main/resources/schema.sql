-- MariaDB schema of the application: one table per entity of mx.ralvetra.catalogos.entitys,
-- plus requisiciones, which the purchase and customer order DAOs read by native SQL.
-- mariadb -uroot < src/main/resources/schema.sql
CREATE DATABASE IF NOT EXISTS catalogos CHARACTER SET utf8mb4;
USE catalogos;

CREATE TABLE IF NOT EXISTS catalogoproducto (
  idcatalogo BIGINT NOT NULL AUTO_INCREMENT,
  cantidad FLOAT,
  idproducto BIGINT,
  idmateria BIGINT,
  idrefaccion BIGINT,
  PRIMARY KEY (idcatalogo)
);

CREATE TABLE IF NOT EXISTS clavemateria (
  idclave BIGINT NOT NULL AUTO_INCREMENT,
  idusuario BIGINT,
  password VARCHAR(255),
  PRIMARY KEY (idclave)
);

CREATE TABLE IF NOT EXISTS clientes (
  idcliente BIGINT NOT NULL AUTO_INCREMENT,
  nombre VARCHAR(255),
  domicilio VARCHAR(255),
  razonsocial VARCHAR(255),
  email VARCHAR(255),
  telefono VARCHAR(255),
  clave VARCHAR(255),
  PRIMARY KEY (idcliente)
);

CREATE TABLE IF NOT EXISTS detallepedido (
  iddetallepedido BIGINT NOT NULL AUTO_INCREMENT,
  cantidad FLOAT,
  idpedido BIGINT,
  idproducto BIGINT,
  reflector VARCHAR(255),
  logotipo VARCHAR(255),
  serigrafia VARCHAR(255),
  idMateria BIGINT,
  estatus VARCHAR(255),
  excepcionfaltantes BOOLEAN,
  PRIMARY KEY (iddetallepedido)
);

CREATE TABLE IF NOT EXISTS inventarioproductos (
  idinventario BIGINT NOT NULL AUTO_INCREMENT,
  idproducto BIGINT,
  codbarras VARCHAR(255),
  PRIMARY KEY (idinventario)
);

CREATE TABLE IF NOT EXISTS inventariomateriasprimas (
  codbarras BIGINT NOT NULL AUTO_INCREMENT,
  idmateria INT,
  PRIMARY KEY (codbarras)
);

CREATE TABLE IF NOT EXISTS maquinaria (
  idmaquinaria BIGINT NOT NULL AUTO_INCREMENT,
  clave VARCHAR(255),
  nombre VARCHAR(255),
  descripcion VARCHAR(255),
  PRIMARY KEY (idmaquinaria)
);

CREATE TABLE IF NOT EXISTS materiaprimaexistencias (
  idmateria BIGINT NOT NULL AUTO_INCREMENT,
  nombre VARCHAR(255),
  tipo VARCHAR(255),
  descripcion VARCHAR(255),
  cantidad FLOAT,
  costo FLOAT,
  minimo BIGINT,
  clave VARCHAR(255),
  PRIMARY KEY (idmateria)
);

CREATE TABLE IF NOT EXISTS modulos (
  idmodulo INT NOT NULL AUTO_INCREMENT,
  nombre VARCHAR(255),
  direccion VARCHAR(255),
  telefono VARCHAR(255),
  contacto VARCHAR(255),
  mail VARCHAR(255),
  PRIMARY KEY (idmodulo)
);

CREATE TABLE IF NOT EXISTS ordendeproduccion (
  idorden BIGINT NOT NULL AUTO_INCREMENT,
  fecha DATETIME,
  procede BOOLEAN,
  iddetallepedido BIGINT,
  idmaquinaria BIGINT,
  estatus VARCHAR(255),
  encargado VARCHAR(255),
  PRIMARY KEY (idorden)
);

CREATE TABLE IF NOT EXISTS ordendeproduccionproductos (
  claveproducto BIGINT NOT NULL AUTO_INCREMENT,
  cantidad FLOAT,
  idproducto BIGINT,
  idcatalogo BIGINT,
  idmateria BIGINT,
  PRIMARY KEY (claveproducto)
);

CREATE TABLE IF NOT EXISTS ordendecompramateriaprima (
  idrelacion BIGINT NOT NULL AUTO_INCREMENT,
  cantidad BIGINT,
  idmateria BIGINT,
  idordendecompra BIGINT,
  PRIMARY KEY (idrelacion)
);

CREATE TABLE IF NOT EXISTS ordenesdecompra (
  idordendecompra BIGINT NOT NULL AUTO_INCREMENT,
  fecha DATETIME,
  subtotal FLOAT,
  total FLOAT,
  proveedor VARCHAR(255),
  PRIMARY KEY (idordendecompra)
);

CREATE TABLE IF NOT EXISTS pedidos (
  idpedido BIGINT NOT NULL AUTO_INCREMENT,
  fecha DATETIME,
  subtotal FLOAT,
  total FLOAT,
  idcliente BIGINT,
  codigo_cliente VARCHAR(255),
  tipo VARCHAR(255),
  forma_pago VARCHAR(255),
  anticipo FLOAT,
  factura VARCHAR(255),
  autorizo VARCHAR(255),
  nohojaviajera VARCHAR(255),
  noserie VARCHAR(255),
  PRIMARY KEY (idpedido)
);

CREATE TABLE IF NOT EXISTS productosexistencias (
  idproducto BIGINT NOT NULL AUTO_INCREMENT,
  nombre VARCHAR(255),
  tipo VARCHAR(255),
  minimo BIGINT,
  descripcion VARCHAR(255),
  costo FLOAT,
  cantidad FLOAT,
  clave VARCHAR(255),
  PRIMARY KEY (idproducto)
);

CREATE TABLE IF NOT EXISTS relacionmoduloscontrasenas (
  idralacion INT NOT NULL AUTO_INCREMENT,
  activo BOOLEAN,
  idmodulo INT,
  idusuario INT,
  PRIMARY KEY (idralacion)
);

CREATE TABLE IF NOT EXISTS remmate (
  idrem BIGINT NOT NULL AUTO_INCREMENT,
  iddetallepedido BIGINT,
  cantidad FLOAT,
  idproducto BIGINT,
  idmateria BIGINT,
  idrefaccion BIGINT,
  idmateriaold BIGINT,
  observacion VARCHAR(255),
  PRIMARY KEY (idrem)
);

CREATE TABLE IF NOT EXISTS usuarioscontrasenas (
  idusuario INT NOT NULL AUTO_INCREMENT,
  nickname VARCHAR(255),
  password VARCHAR(255),
  privilegios VARCHAR(255),
  block VARCHAR(255),
  PRIMARY KEY (idusuario)
);

CREATE TABLE IF NOT EXISTS requisiciones (
  idrequisiciones BIGINT NOT NULL AUTO_INCREMENT,
  consecutivo BIGINT,
  PRIMARY KEY (idrequisiciones)
);

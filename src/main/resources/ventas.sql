-- tipo: C quotation, V pre-sale, P table order; estado: P pending, F invoiced, D dispatched, A annulled
create table item(id serial primary key, descripcion text, precio numeric);
insert into item(descripcion, precio) values ('Cafe', 5), ('Pan', 0.5), ('Jugo', 7);
create table cotizacion(id serial primary key, tipo char, cliente text, mesa int, validez int,
    tiempoentrega int, estado char default 'P');
create table detcotizacion(cotizacion int, item int, cantidad numeric, precio numeric);
create table seguimiento(cotizacion int, fecha timestamp default now(), nota text);
create view v_validescotiza(dias, descripcion) as values (7, '7 dias'), (15, '15 dias'), (30, '30 dias');
create view v_tiempoentrega(dias, descripcion) as values (0, 'Inmediata'), (3, '3 dias'), (7, '7 dias');
create view v_detcotizaprevente as select d.*, descripcion, cantidad * d.precio importe
    from detcotizacion d join item on id = item;

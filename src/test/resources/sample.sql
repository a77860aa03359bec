-- Sample rows for the tests and the example
INSERT INTO APPLICATION VALUES (1, 1, 'Academic'), (1, 2, 'Finance'), (2, 1, 'Library');
INSERT INTO PROGRAM_APPLICATION VALUES ('ADMIN', 1, 1), ('ADMIN', 1, 2), ('ADMIN', 2, 1), ('WEB', 1, 2);
INSERT INTO MEDIA VALUES (1, 'Web'), (2, 'Mobile');
INSERT INTO MESSAGE_TRANSLATION VALUES (1, 100, 1, 'Grades'), (1, 100, 2, 'Notas'), (1, 101, 1, 'Shows the grades'), (1, 101, 2, 'Mostra as notas'), (1, 102, 1, 'Payments'), (1, 102, 2, 'Pagamentos'), (1, 200, 1, 'Detailed'), (1, 200, 2, 'Detalhado');
INSERT INTO SERVICE VALUES (1, 'GRADES', 'grades', 'the grades', 100, 101), (1, 'PAY', 'pay', 'the payments', 102, NULL), (1, 'MAP', 'map', 'the map', NULL, NULL), (2, 'BOOKS', 'books', 'the books', NULL, NULL);
INSERT INTO SERVICE_CONFIGURATION VALUES (12, 1, 1, 1, 'GRADES', TRUE, 5), (13, 1, 1, 2, 'GRADES', FALSE, NULL), (15, 1, 2, 1, 'PAY', FALSE, 7), (16, 1, 1, 1, 'MAP', TRUE, NULL), (20, 2, 1, 1, 'BOOKS', NULL, NULL);
INSERT INTO SERVICE_CONFIGURATION_CONFIG VALUES (12, 1, 1, 200), (12, 2, 1, NULL);
INSERT INTO SERVICE_CONFIGURATION_OPERATION VALUES (1, 12, NULL, 'read', 'Read grades', FALSE), (2, 12, NULL, 'write', 'Write grades', TRUE), (3, 12, 1, 'export', 'Export detailed', NULL), (4, 15, NULL, 'pay', 'Pay', FALSE), (5, 20, NULL, 'borrow', 'Borrow', FALSE);
INSERT INTO CREDENTIAL VALUES (1, 10, NULL), (1, NULL, 500), (2, 11, NULL), (3, 10, NULL), (3, NULL, 501), (4, 12, NULL);
INSERT INTO STAGE VALUES (1, 12, 1, 'Start'), (2, 12, 2, 'End'), (3, 15, 1, 'Pay');
INSERT INTO STAGE_CONFIG VALUES (1, 1, 1, 'colour=blue'), (1, 2, 1, 'colour=red');

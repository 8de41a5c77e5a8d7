-- The lesson lists: the units of each part (numbered 1.. within the part) and two lessons per unit.
-- A lesson's title names its part and unit, so that each title is unique.
CREATE TABLE units (part INTEGER, number INTEGER, name TEXT);
CREATE TABLE lessons (part INTEGER, unit INTEGER, title TEXT, link TEXT);
INSERT INTO units VALUES (1, 1, 'مدخل التزكية: القرآن الكريم');
INSERT INTO units VALUES (1, 2, 'مدخل التزكية: العقيدة');
INSERT INTO units VALUES (1, 3, 'مدخل الاقتداء');
INSERT INTO units VALUES (2, 1, 'مدخل الاستجابة');
INSERT INTO units VALUES (2, 2, 'مدخل القسط');
INSERT INTO units VALUES (2, 3, 'مدخل الحكمة');
INSERT INTO lessons VALUES (1, 1, 'الدرس الأول (1-1)', 'https://example.org/lessons/1-1-1.pdf');
INSERT INTO lessons VALUES (1, 1, 'الدرس الثاني (1-1)', 'https://example.org/lessons/1-1-2.pdf');
INSERT INTO lessons VALUES (1, 2, 'الدرس الأول (1-2)', 'https://example.org/lessons/1-2-1.pdf');
INSERT INTO lessons VALUES (1, 2, 'الدرس الثاني (1-2)', 'https://example.org/lessons/1-2-2.pdf');
INSERT INTO lessons VALUES (1, 3, 'الدرس الأول (1-3)', 'https://example.org/lessons/1-3-1.pdf');
INSERT INTO lessons VALUES (1, 3, 'الدرس الثاني (1-3)', 'https://example.org/lessons/1-3-2.pdf');
INSERT INTO lessons VALUES (2, 1, 'الدرس الأول (2-1)', 'https://example.org/lessons/2-1-1.pdf');
INSERT INTO lessons VALUES (2, 1, 'الدرس الثاني (2-1)', 'https://example.org/lessons/2-1-2.pdf');
INSERT INTO lessons VALUES (2, 2, 'الدرس الأول (2-2)', 'https://example.org/lessons/2-2-1.pdf');
INSERT INTO lessons VALUES (2, 2, 'الدرس الثاني (2-2)', 'https://example.org/lessons/2-2-2.pdf');
INSERT INTO lessons VALUES (2, 3, 'الدرس الأول (2-3)', 'https://example.org/lessons/2-3-1.pdf');
INSERT INTO lessons VALUES (2, 3, 'الدرس الثاني (2-3)', 'https://example.org/lessons/2-3-2.pdf');
